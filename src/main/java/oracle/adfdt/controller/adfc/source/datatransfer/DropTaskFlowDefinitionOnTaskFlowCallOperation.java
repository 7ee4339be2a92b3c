/*
 * Handles dropping a task flow definition, as a copy, onto an existing "task-flow-call" element.
 * Once validateSourceProject passes in NO_SIDE_EFFECTS mode, getApplicableNodesForDataImpl keeps
 * only "task-flow-call" candidates. applyImpl fetches the TaskFlowTransferData, repeats the check
 * and wraps the element in a TaskFlowCall. It then passes the data's document reference and task
 * flow id to SetTaskFlowReferenceTask. No activity id is generated here, unlike in the drops that
 * add activities.
 */
package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.SetTaskFlowReferenceTask;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class DropTaskFlowDefinitionOnTaskFlowCallOperation extends BaseSourceProjectValidatingOperation {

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
    // This filter passes true as the last argument, as the task flow root drop does; the page
    // drops and the control flow case drop pass false.
    if (!validateSourceProject(targetXmlModel, transferDataInfo, FetchMode.NO_SIDE_EFFECTS, true)) {
      // Nothing is applicable!
      return Collections.emptyList();
    }

    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, "task-flow-call");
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
      // The result is the abort's isUserEnacted flag; an IOException below returns false.
      return exception.isUserEnacted();
    }
    catch (IOException exception) {
      return false;
    }

    // A failure on the fetched data returns before the TaskFlowCall is created, so the model is
    // left unchanged.
    if (!validateSourceProject(targetXmlModel, transferData, true)) {
      return false;
    }

    XmlContext targetXmlContext = targetXmlModel.getContext();
    TaskFlowCall taskFlowCall = new TaskFlowCall(targetXmlContext, (Element) applicableNode);

    // The document reference and the task flow id both come from the same transfer data and are
    // passed as a pair.
    SetTaskFlowReferenceTask.run(targetXmlModel, taskFlowCall,
                                 transferData.getDocumentReference(), transferData.getTaskFlowId());

    return true;
  }

  private static final String DISPLAY_NAME = AdfcSourceArb.getString(57);
}
