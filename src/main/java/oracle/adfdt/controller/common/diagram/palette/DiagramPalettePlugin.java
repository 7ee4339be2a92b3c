package oracle.adfdt.controller.common.diagram.palette;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PalettePlugin;

/**
 * Palette plugin of a controller diagram. It handles the annotation items that every controller
 * diagram offers (notes and note attachments); subclasses register the handlers of their own item
 * types.
 */
public class DiagramPalettePlugin extends PalettePlugin
{
  public DiagramPalettePlugin(DiagramContext diagramContext)
  {
    super(diagramContext);
    // Notes reuse the generic node handler and attachments the generic link handler; the item's
    // "info" tag decides what is made. Both keys must equal the type of the annotation palette
    // items, or those items get no handler.
    registerPaletteItemTypeHandler(NOTE_PALETTE_ITEM_TYPE, new CreateDiagramNodePaletteItemHandler());
    registerPaletteItemTypeHandler(NOTE_ATTACHMENT_PALETTE_ITEM_TYPE,
                                   new CreateDiagramLinkPaletteItemHandler());
  }

  /**
   * The type keys that the annotation palette items name.
   */
  private static final String NOTE_PALETTE_ITEM_TYPE =
    "oracle.adfdt.controller.common.diagram.palette.CreateNoteNodePaletteItemHandler";
  private static final String NOTE_ATTACHMENT_PALETTE_ITEM_TYPE =
    "oracle.adfdt.controller.common.diagram.palette.CreateNoteAttachmentLinkPaletteItemHandler";
}
