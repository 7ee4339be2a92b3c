/*
 * Palette handler for control flow links; its only change to the base handler is the interactor it
 * returns.
 */
package oracle.adfdt.controller.adfc.diagram.palette;

import oracle.adfdt.controller.adfc.diagram.interactor.AdfcMakeDiagramLinkInteractor;
import oracle.adfdt.controller.common.diagram.palette.CreateDiagramLinkPaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.palette.interactor.MakeSDMLinkInteractor;

/**
 * Extends the CreateDiagramLinkPaletteItemHandler class.
 */
class AdfcCreateDiagramLinkPaletteItemHandler extends CreateDiagramLinkPaletteItemHandler
{
  /**
   * Control flow case palette items store this string as their handler type, and the plugin
   * registers this class's instance under it.
   */
  static final String PALETTE_ITEM_TYPE =
    "oracle.adfdt.controller.adfc.diagram.palette.AdfcCreateDiagramLinkPaletteItemHandler";

  @Override
  public MakeSDMLinkInteractor createInteractor(PaletteTask paletteTask) {
    // Each call builds a new ADFC link interactor for the given palette task.
    return new AdfcMakeDiagramLinkInteractor(paletteTask);
  }
}
