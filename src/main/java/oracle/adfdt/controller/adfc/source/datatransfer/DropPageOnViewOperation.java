/*
 * Handles dropping page transfer data, as a copy, onto an existing "view" element. Once
 * validateSourceProject passes in NO_SIDE_EFFECTS mode, getApplicableNodesForDataImpl keeps only
 * "view" candidates. applyImpl fetches the PageTransferData in STANDARD mode, repeats the check,
 * wraps the target element in a View and has SetPageTask set the page value on it. Unlike the task
 * flow drop, the page value is used whole and no activity id is derived.
 */
package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.SetPageTask;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class DropPageOnViewOperation extends BaseSourceProjectValidatingOperation {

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
    // A failed check empties the list, so no view in the target model is offered for the drop.
    if (!validateSourceProject(targetXmlModel, transferDataInfo, FetchMode.NO_SIDE_EFFECTS, false)) {
      // Nothing is applicable!
      return Collections.emptyList();
    }

    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, "view");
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
      // The returned flag is the exception's isUserEnacted value, while an IOException always ends
      // the drop with false.
      return exception.isUserEnacted();
    }
    catch (IOException exception) {
      return false;
    }

    // A failure on the fetched data returns before the View is created, leaving the model
    // unchanged.
    if (!validateSourceProject(targetXmlModel, transferData, true)) {
      return false;
    }

    String pageValue = transferData.getPageValue();
    XmlContext targetXmlContext = targetXmlModel.getContext();
    // The target element is wrapped together with the model's XmlContext, which is the form
    // SetPageTask takes.
    View view = new View(targetXmlContext, (Element) applicableNode);

    SetPageTask.run(targetXmlModel, view, pageValue);

    return true;
  }

  private static final String DISPLAY_NAME = AdfcSourceArb.getString(53);
}
