/*
 * Handles dropping page transfer data, as a copy, onto a task flow root element.
 * getApplicableNodesForDataImpl keeps only candidates named in APPLICABLE_ELEMENT_NAMES, and
 * applyImpl performs the drop on one chosen node. Both methods first pass validateSourceProject:
 * the filter fetches in NO_SIDE_EFFECTS mode and the drop in STANDARD mode. applyImpl turns the
 * file name in the page value into a unique activity id and passes the task flow, that id and the
 * page value to InsertViewTask.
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

import oracle.adfdt.controller.adfc.source.facade.InsertViewTask;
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

class DropPageOnTaskFlowOperation extends BaseSourceProjectValidatingOperation {

  protected DataFlavor getRequiredDataFlavor() {
    return AdfcDataTransferConstants.PAGE_TRANSFER_DATA_FLAVOR;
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

    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, APPLICABLE_ELEMENT_NAMES);
  }

  protected boolean applyImpl(AbstractModel targetXmlModel,
                              Node applicableNode,
                              TransferDataInfo transferDataInfo,
                              TransactionToken transactionToken) {
    PageTransferData transferData;

    try {
      transferData = (PageTransferData) transferDataInfo.getData(FetchMode.STANDARD, false);
    }
    catch (TransferAbortedException exception) {
      // An aborted transfer takes its own branch: the result is the exception's isUserEnacted
      // flag, while an IOException always yields false.
      return exception.isUserEnacted();
    }
    catch (IOException exception) {
      return false;
    }

    // The project check is repeated on the fetched data, and a failure returns before any TaskFlow
    // is built, so the model is left unchanged.
    if (!validateSourceProject(targetXmlModel, transferData, true)) {
      return false;
    }

    TaskFlow taskFlow = BoundedTaskFlowUtils.instantiateTaskFlow(targetXmlModel,
                                                                 (Element) applicableNode);

    String pageValue = transferData.getPageValue();
    int slashIndex = pageValue.lastIndexOf(SLASH);
    int dotIndex = pageValue.lastIndexOf(DOT);
    String proposedActivityId;

    // A dot counts as an extension only when it follows the last slash. For "/pages/home.jspx",
    // slashIndex is 6 and dotIndex is 11, so the id is "home". For "/a.b/page", dotIndex 2 is
    // below slashIndex 4, so the else branch gives "page". With no slash, slashIndex is -1 and
    // both substrings start at 0.
    if (dotIndex > slashIndex) {
      // Get rid of any extension before you use it as the basis of the
      // activityId
      proposedActivityId = pageValue.substring(slashIndex + 1, dotIndex);
    }
    else {
      // At worst you will get the full filename as the activityId
      proposedActivityId = pageValue.substring(slashIndex + 1);
    }

    // The name taken from the file may already be used in this task flow, so
    // generateUniqueActivityId decides the final id; the untrimmed page value still goes to
    // InsertViewTask.
    String activityId = taskFlow.generateUniqueActivityId(proposedActivityId);
    InsertViewTask.run(targetXmlModel, taskFlow, activityId, pageValue);

    return true;
  }

  private static final Set APPLICABLE_ELEMENT_NAMES = new HashSet(Arrays.asList(new String[] {
      "adfc-config", "mc-config", "task-flow-definition", "task-flow-template" }));

  private static final String SLASH = "/"; // NOI18N
  private static final char   DOT   = '.'; // NOI18N

  private static final String DISPLAY_NAME = AdfcSourceArb.getString(52);
}
