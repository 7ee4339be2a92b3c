/*
 * Supplies the task flow palette pages only when the Navigator's current node is an
 * AdfcConfigNode.
 */
package oracle.adfdt.controller.adfc.diagram.palette;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;

public class AdfcTaskFlowPalettePageProvider extends PalettePageProvider
{
  public AdfcTaskFlowPalettePageProvider() {
  }

  @Override
  public PalettePages createPalettePages(Context context) {
    Node node = context.getNode();
    // Any other node, including null, fails instanceof, so this provider returns null and
    // contributes no pages.
    return (node instanceof AdfcConfigNode) ? new AdfcTaskFlowPalettePages(context)
                                            : null;
  }


  /**
   * Every palette item in this package passes this class name as its provider id.
   */
  public static final String PROVIDER_ID =
    AdfcTaskFlowPalettePageProvider.class.getName();
}
