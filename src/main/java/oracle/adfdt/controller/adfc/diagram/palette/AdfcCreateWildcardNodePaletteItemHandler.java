/*
 * Defines the handler type string carried by the wildcard control flow rule item, which the plugin
 * maps to this class.
 */
package oracle.adfdt.controller.adfc.diagram.palette;

import oracle.adfdt.controller.common.diagram.palette.CreateDiagramNodePaletteItemHandler;

class AdfcCreateWildcardNodePaletteItemHandler extends CreateDiagramNodePaletteItemHandler
{
  static final String PALETTE_ITEM_TYPE =
    "oracle.adfdt.controller.adfc.diagram.palette.AdfcCreateWildcardNodePaletteItemHandler";
}
