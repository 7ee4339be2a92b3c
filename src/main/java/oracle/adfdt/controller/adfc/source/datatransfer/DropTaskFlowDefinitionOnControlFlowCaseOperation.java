/*
 * Handles dropping a task flow definition, carried as TaskFlowTransferData, as a copy onto a
 * control flow case. Once validateSourceProject passes without side effects,
 * getApplicableNodesForDataImpl keeps only "control-flow-case" candidates. applyImpl fetches the
 * data, checks the project again and finds the task flow that contains the case. It then makes a
 * unique activity id from the task flow id and hands everything to SplitControlFlowCaseTask.
 */
package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.facade.SplitControlFlowCaseTask;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class DropTaskFlowDefinitionOnControlFlowCaseOperation extends
    BaseSourceProjectValidatingOperation {

  protected DataFlavor getRequiredDataFlavor() {
    return AdfcDataTransferConstants.TASK_FLOW_TRANSFER_DATA_FLAVOR;
  }

  public String getDisplayName(AbstractModel targetXmlModel, TransferDataInfo transferDataInfo) {
    return DISPLAY_NAME;
  }

  public float getSuitabilityRank() {
    return 0.9f;
  }

  public int getSupportedActions() {
    return DnDConstants.ACTION_COPY;
  }

  protected List getApplicableNodesForDataImpl(AbstractModel targetXmlModel,
                                               List possibleNodes,
                                               TransferDataInfo transferDataInfo) {
    if (!validateSourceProject(targetXmlModel, transferDataInfo, FetchMode.NO_SIDE_EFFECTS, false)) {
      // Nothing is applicable!
      return Collections.emptyList();
    }

    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, "control-flow-case");
  }

  protected boolean applyImpl(AbstractModel targetXmlModel,
                              Node applicableNode,
                              TransferDataInfo transferDataInfo,
                              TransactionToken transactionToken) {
    TaskFlowTransferData transferData;

    try {
      transferData = (TaskFlowTransferData) transferDataInfo.getData(FetchMode.STANDARD, false);
    }
    catch (TransferAbortedException exception) {
      // A user-enacted abort returns that flag rather than false; any IOException returns false.
      return exception.isUserEnacted();
    }
    catch (IOException exception) {
      return false;
    }

    // A failed check on the fetched data stops the drop before the control flow case is read.
    if (!validateSourceProject(targetXmlModel, transferData, true)) {
      return false;
    }

    XmlContext targetXmlContext = targetXmlModel.getContext();
    ControlFlowCase controlFlowCase = new ControlFlowCase(targetXmlContext,
                                                          (Element) applicableNode);
    // The activity id must be unique within the task flow that holds the dropped-on case, so that
    // task flow is looked up from the case.
    TaskFlow taskFlow = controlFlowCase.getContainingTaskFlow();
    String taskFlowId = transferData.getTaskFlowId();
    // The task flow id is used unchanged as the proposal, with no trimming of slashes or
    // extensions as in the page drop; generateUniqueActivityId picks the final id.
    String activityId = taskFlow.generateUniqueActivityId(taskFlowId);

    // The new activity id and the referenced task flow id travel as separate arguments, so they
    // can differ when the proposal was already taken.
    SplitControlFlowCaseTask.run(targetXmlModel, taskFlow, controlFlowCase, activityId,
                                 transferData.getDocumentReference(), taskFlowId);

    return true;
  }
  
  private static final String SLASH = "/";//NOI18N
  private static final char   DOT   = '.';//NOI18N

  private static final String DISPLAY_NAME = AdfcSourceArb.getString(55);
}
