package oracle.adfdt.controller.common.diagram.palette;

import ilog.views.sdm.IlvSDMEngine;

import oracle.adfdt.controller.common.diagram.interactor.MakeDiagramLinkInteractor;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.diagram.sdm.palette.interactor.MakeSDMLinkInteractor;

/**
 * Palette item handler that links two diagram objects. The link's tag is the palette item's
 * "info" data; the link is made by the interactor that subclasses may replace.
 */
public class CreateDiagramLinkPaletteItemHandler
  implements PaletteItemHandler
{
  public CreateDiagramLinkPaletteItemHandler()
  {
    super();
  }

  /**
   * Subclasses override this to supply their own link-making interactor. A new one is made on each
   * perform call.
   */
  public MakeSDMLinkInteractor createInteractor(PaletteTask paletteTask)
  {
    return new MakeDiagramLinkInteractor(paletteTask);
  }

  public Object perform(PaletteTask paletteTask)
  {
    IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(paletteTask.getDiagramContext());
    // The "info" data must be a String, or the cast throws ClassCastException. Its value is the
    // tag of the link made.
    String tag = (String)paletteTask.getPaletteItem().getData("info");
    return createInteractor(paletteTask).makeLink(engine, tag, paletteTask.getFrom(),
                                                  paletteTask.getTo());
  }
}
