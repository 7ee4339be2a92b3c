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

/**
 * Operation to support the drop of a page onto a Control Flow Case node. After the drop, the target Control Flow
 * Case is split around a new task flow activity created for the dropped page.
 */
class DropPageOnControlFlowCaseOperation extends BaseSourceProjectValidatingOperation
{
  /**
   * @see oracle.bali.xml.model.datatransfer.operation.AbstractNodeTargetingOperation#getRequiredDataFlavor()
   */
  @Override
  protected DataFlavor getRequiredDataFlavor()
  {
    return AdfcDataTransferConstants.PAGE_TRANSFER_DATA_FLAVOR;
  }

  /**
   * @see oracle.bali.xml.model.datatransfer.operation.AbstractNodeTargetingOperation#getDisplayName(oracle.bali.xml.model.AbstractModel,
   *      oracle.javatools.datatransfer.TransferDataInfo)
   */
  @Override
  public String getDisplayName(AbstractModel targetXmlModel, TransferDataInfo transferDataInfo)
  {
    return DISPLAY_NAME;
  }

  /**
   * @see oracle.bali.xml.model.datatransfer.DataTransferOperation#getSuitabilityRank()
   */
  public float getSuitabilityRank()
  {
    return 0.9f;
  }

  public int getSupportedActions()
  {
    return DnDConstants.ACTION_COPY;
  }

  /**
   * Validates without side effects so merely offering the drop does not change any project; a
   * failure offers no targets.
   */
  @Override
  protected List getApplicableNodesForDataImpl(AbstractModel targetXmlModel, List possibleNodes,
      TransferDataInfo transferDataInfo)
  {
    if (!validateSourceProject(targetXmlModel, transferDataInfo, FetchMode.NO_SIDE_EFFECTS, false))
    {
      // Don't proceed further. Just return empty list.
      return Collections.emptyList();
    }

    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, "control-flow-case");
  }

  @Override
  protected boolean applyImpl(AbstractModel targetXmlModel, Node applicableNode, TransferDataInfo transferDataInfo,
      TransactionToken applyToken)
  {
    PageTransferData pageTransferData;
    try
    {
      pageTransferData = (PageTransferData) transferDataInfo.getData(FetchMode.STANDARD, false);
    }
    catch (TransferAbortedException abortedException)
    {
      // A user-enacted abort is not an error/failure; it is intentional way of aborting the insert operation.
      // As such it should not be reported as failed insert for the secondary transfers.
      if (abortedException.isUserEnacted())
      {
        return true;
      }

      return false;
    }
    catch (IOException ioException)
    {
      // This should not occur, because we know page node is in data flavor.
      return false;
    }

    // Checked again on the fetched data with reporting on, since the data is fully available only
    // now.
    if (!validateSourceProject(targetXmlModel, pageTransferData, true))
    {
      // Don't proceed further. The source project validation failed already.
      return false;
    }

    String pageValue = pageTransferData.getPageValue();

    XmlContext targetXmlContext = targetXmlModel.getContext();

    ControlFlowCase targetControlFlowCase = new ControlFlowCase(targetXmlContext, (Element) applicableNode);
    TaskFlow targetTaskFlow = targetControlFlowCase.getContainingTaskFlow();

    // Derive the activity id from the page file name without its extension
    String candidateActivityId;

    // lastIndexOf returns -1 when absent, so the substring then starts at 0.
    int lastSlashIndex = pageValue.lastIndexOf(SLASH);
    int lastDotIndex = pageValue.lastIndexOf(DOT);
    // For "/pages/home.jspx" this gives "home"; without a dot, "/pages/home" also gives "home".
    if (lastDotIndex > lastSlashIndex)
    {
      // A dot inside a directory name with no dot in the file name lies before the slash and is
      // not treated as an extension.
      candidateActivityId = pageValue.substring(lastSlashIndex + 1, lastDotIndex);
    }
    else
    {
      candidateActivityId = pageValue.substring(lastSlashIndex + 1);
    }

    // Made unique within the task flow that contains the case, not the case alone.
    String activityId = targetTaskFlow.generateUniqueActivityId(candidateActivityId);

    // The new activity gets the full page value, while only its id is derived from the file name.
    SplitControlFlowCaseTask.run(targetXmlModel, targetTaskFlow, targetControlFlowCase, activityId, pageValue);

    return true;
  }

  private static final String DISPLAY_NAME = AdfcSourceArb.getString(54);
  private static final String SLASH = "/";
  private static final char DOT = '.';
}
