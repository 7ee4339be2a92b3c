/*
 * Does for the node class reported by AdfNmcInteractions what the JSP transform does for
 * JspSourceNode. It adds PAGE_TRANSFER_DATA_FLAVOR data to a drag whose context node is of that
 * class. Each TransferableContext entry is read in NO_SIDE_EFFECTS mode, and the node's URL is
 * made root-relative through the NMC instance of AdfcSourceLocationUtils. A PageTransferData over
 * the project and that path is then added to the transferable.
 */
package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;

import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;

public class NmcNodeToPageTransform extends AbstractTransformingDataTransferPlugin {

  protected DataFlavor getSourceFlavor() {
    return TransferableContext.contextFlavor;
  }

  protected void augmentImpl(AugmentableTransferable augmentableTransferable, Collection sourceTransferDataInfos) {
    for (Object sourceTransferDataInfoAsObject : sourceTransferDataInfos) {
      TransferDataInfo sourceTransferDataInfo = (TransferDataInfo) sourceTransferDataInfoAsObject;

      augmentImpl(augmentableTransferable, sourceTransferDataInfo);
    }
  }

  private void augmentImpl(AugmentableTransferable augmentableTransferable, 
                           TransferDataInfo sourceTransferDataInfo) {
    TransferableContext transferableContext = null;

    try {
      transferableContext = (TransferableContext) sourceTransferDataInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
    }
    catch (IOException exception) {
      // There is no data to augment with!
      return;
    }

    // The node class is looked up on every call and may be null; in that case no entry is
    // augmented, even if the context fetch succeeded.
    AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
    Class nmcNodeClass = nmcInteractions.getNmcNodeClass();
    if ((nmcNodeClass!=null) && (transferableContext != null)) {
      Context sourceContext = transferableContext.getContext();
      Project sourceProject = sourceContext.getProject();
      Node sourceNode = sourceContext.getNode();
      // isAssignableFrom, unlike instanceof, needs the explicit null check on the node; it also
      // accepts subclasses of the reported class.
      if ((sourceNode!=null) && nmcNodeClass.isAssignableFrom(sourceNode.getClass())) {
        String relativePageUrl = null;

        try {
          // The path is resolved from the node's URL rather than from the node itself, using the
          // NMC-specific instance instead of SourceFileUtils.
          AdfcSourceLocationUtils sourceLocationUtils=AdfcSourceLocationUtils.getNmcInstance();
          relativePageUrl = sourceLocationUtils.getRootRelativeSourceFileName(sourceProject,sourceNode.getURL());
        }
        catch (IOException ioe) {
          //If the page is located outside of the project and when asked
          //for the root relative url file URL will be used.
          relativePageUrl = sourceNode.getURL().getFile();
        }
        // The project is stored with the path so that the drop operations can validate the source
        // project against the target.
        PageTransferData pageTransferData = new PageTransferData(sourceProject, relativePageUrl);
        TransferDataInfo transferDataInfo = TransferUtils.createDataInfo(AdfcDataTransferConstants.PAGE_TRANSFER_DATA_FLAVOR,
                                                                         pageTransferData, 1.0f, null);

        // One page data info is added for each matching entry, with the same 1.0f and null
        // arguments as the JSP transform.
        augmentableTransferable.augment(transferDataInfo);
      }
    }
  }
}
