/*
 * Defines the handler type string that activity palette items carry, and the plugin registers this
 * class's instance under it.
 */
package oracle.adfdt.controller.adfc.diagram.palette;

import oracle.adfdt.controller.common.diagram.palette.CreateDiagramNodePaletteItemHandler;

class AdfcCreateDiagramNodePaletteItemHandler extends CreateDiagramNodePaletteItemHandler
{
  static final String PALETTE_ITEM_TYPE =
    "oracle.adfdt.controller.adfc.diagram.palette.AdfcCreateDiagramNodePaletteItemHandler";
}
