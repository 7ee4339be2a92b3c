/*
 * Adds page transfer data to a drag whose IDE context points at a JSP source node. For each
 * TransferableContext.contextFlavor entry, augmentImpl reads the context in NO_SIDE_EFFECTS mode.
 * It resolves the node's path relative to the project's HTML root and augments the transferable
 * with a PageTransferData under PAGE_TRANSFER_DATA_FLAVOR. That flavor is the one the page drop
 * operations require.
 */
package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;

import oracle.adfdt.controller.common.util.SourceFileUtils;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.jdeveloper.model.JspSourceNode;

public class JspSourceNodeToPageTransform extends AbstractTransformingDataTransferPlugin {

  protected DataFlavor getSourceFlavor() {
    return TransferableContext.contextFlavor;
  }

  protected void augmentImpl(AugmentableTransferable augmentableTransferable, Collection sourceTransferDataInfos) {
    // Each entry is handled on its own; an entry that fails to fetch or does not match adds
    // nothing and does not stop the rest.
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

    // A fetch that returns null is skipped the same way as one that throws.
    if (transferableContext != null) {
      Context sourceContext = transferableContext.getContext();
      Project sourceProject = sourceContext.getProject();
      Node sourceNode = sourceContext.getNode();
      // instanceof also rejects a null node, so no separate null check is needed before the node
      // is used.
      if (sourceNode instanceof JspSourceNode) {
        String relativePageUrl = null;

        try {
          // The resulting name becomes the page value that the drop operations later either trim
          // into an activity id or set on a view.
          relativePageUrl = SourceFileUtils.getHtmlRootRelativeSourceFileName(sourceProject, sourceNode);
        }
        catch (IOException ioe) {
          //If the page is located outside of the project and when asked
          //for the root relative url file URL will be used.
          relativePageUrl = sourceNode.getURL().getFile();
        }
        // The source project travels with the path, which gives validateSourceProject in the drop
        // operations a project to compare against.
        PageTransferData pageTransferData = new PageTransferData(sourceProject, relativePageUrl);
        TransferDataInfo transferDataInfo = TransferUtils.createDataInfo(AdfcDataTransferConstants.PAGE_TRANSFER_DATA_FLAVOR,
                                                                         pageTransferData, 1.0f, null);

        // Each matching entry is augmented once, so several matching entries add several page data
        // infos.
        augmentableTransferable.augment(transferDataInfo);
      }
    }
  }
}
