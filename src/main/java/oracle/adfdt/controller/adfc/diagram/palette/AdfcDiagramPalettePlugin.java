/*
 * Maps the three ADFC palette item type strings to handler instances for one task flow diagram
 * context.
 */
package oracle.adfdt.controller.adfc.diagram.palette;

import oracle.adfdt.controller.common.diagram.palette.DiagramPalettePlugin;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteItemHandler;

public class AdfcDiagramPalettePlugin extends DiagramPalettePlugin
{
  /**
   * Each new plugin registers the same three static handler instances, each under its own class's
   * PALETTE_ITEM_TYPE string. Static fields are set when the class is initialized, before this
   * constructor runs, so none of the handlers is null here.
   */
  public AdfcDiagramPalettePlugin(DiagramContext diagramContext) {
    super(diagramContext);
    // Register the task flow diagram palette item handlers
    registerPaletteItemTypeHandler(AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                                   ADFC_DIAGRAM_NODE_PALETTE_ITEM_HANDLER);
    registerPaletteItemTypeHandler(AdfcCreateDiagramLinkPaletteItemHandler.PALETTE_ITEM_TYPE,
                                   ADFC_DIAGRAM_LINK_PALETTE_ITEM_HANDLER);
    registerPaletteItemTypeHandler(AdfcCreateWildcardNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                                   ADFC_WILDCARD_NODE_PALETTE_ITEM_HANDLER);
  }
  // Palette item handlers
  private static final PaletteItemHandler ADFC_DIAGRAM_NODE_PALETTE_ITEM_HANDLER =
    new AdfcCreateDiagramNodePaletteItemHandler();
  private static final PaletteItemHandler ADFC_DIAGRAM_LINK_PALETTE_ITEM_HANDLER =
    new AdfcCreateDiagramLinkPaletteItemHandler();
  private static final PaletteItemHandler ADFC_WILDCARD_NODE_PALETTE_ITEM_HANDLER =
    new AdfcCreateWildcardNodePaletteItemHandler();
}
