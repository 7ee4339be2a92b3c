/*
 * Handles dropping a task flow definition, as a copy, onto a task flow root element through
 * InsertTaskFlowCallTask. Once validateSourceProject passes in NO_SIDE_EFFECTS mode,
 * getApplicableNodesForDataImpl keeps only candidates named in APPLICABLE_ELEMENT_NAMES. applyImpl
 * fetches the TaskFlowTransferData in STANDARD mode and repeats the check. It then builds the
 * TaskFlow for the target element and derives a unique activity id from the task flow id before
 * inserting.
 */
package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.facade.InsertTaskFlowCallTask;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class DropTaskFlowDefinitionOnTaskFlowOperation extends BaseSourceProjectValidatingOperation {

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
    // The last argument is true here, as in the task-flow-call drop; the page drops pass false.
    if (!validateSourceProject(targetXmlModel, transferDataInfo, FetchMode.NO_SIDE_EFFECTS, true)) {
      // Nothing is applicable!
      return Collections.emptyList();
    }

    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, APPLICABLE_ELEMENT_NAMES);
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
      // A user-enacted abort returns that flag; an IOException returns false.
      return exception.isUserEnacted();
    }
    catch (IOException exception) {
      return false;
    }

    // A failure on the fetched data returns before the task flow is instantiated.
    if (!validateSourceProject(targetXmlModel, transferData, true)) {
      return false;
    }

    TaskFlow taskFlow = BoundedTaskFlowUtils.instantiateTaskFlow(targetXmlModel,
                                                                 (Element) applicableNode);

    String taskFlowId = transferData.getTaskFlowId();
    // The task flow id itself is the proposal; if an activity in the target already uses that
    // name, generateUniqueActivityId resolves the clash.
    String activityId = taskFlow.generateUniqueActivityId(taskFlowId);

    // The generated activity id and the original task flow id are passed separately, so the
    // inserted activity keeps a reference to the real id even when renamed.
    InsertTaskFlowCallTask.run(targetXmlModel, taskFlow, activityId,
                               transferData.getDocumentReference(), taskFlowId);

    return true;
  }

  /**
   * The same set as the page drop onto a task flow, minus "mc-config", so a page can be dropped on
   * that root but a task flow cannot.
   */
  private static final Set APPLICABLE_ELEMENT_NAMES = new HashSet(Arrays.asList(new String[] {
      "adfc-config", "task-flow-definition", "task-flow-template" }));

  private static final String DISPLAY_NAME = AdfcSourceArb.getString(56);
}
