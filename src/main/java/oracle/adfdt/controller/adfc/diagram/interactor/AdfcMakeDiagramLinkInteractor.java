package oracle.adfdt.controller.adfc.diagram.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.sdm.graphic.IlvGeneralLink;

import oracle.adfdt.controller.adfc.diagram.styles.AdfcDiagramLinkStyles;
import oracle.adfdt.controller.common.diagram.interactor.MakeDiagramLinkInteractor;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

/**
 * An interactor that creates a diagram link and applies the link styles
 * for the tag of the palette item selected from the palette.
 */
@SuppressWarnings("serial")
public class AdfcMakeDiagramLinkInteractor 
  extends MakeDiagramLinkInteractor
{
  /**
   * Builds a new <code>AdfcMakeDiagramLinkInteractor</code> for
   * a palette tool.
   */
  public AdfcMakeDiagramLinkInteractor(PaletteTask task)
  {
    // The tag is read once here, so every link this interactor makes gets the styles of the same
    // palette item.
    super(task);
    PaletteItem paletteItem = task.getPaletteItem();
    // Assumes the palette item's "info" data holds a String tag; any other type fails this cast.
    mTag = (String)paletteItem.getData("info");
  }
  
  protected IlvLinkImage createObjectInOpaqueMode(IlvGraphic from, 
                                                  IlvGraphic to, 
                                                  IlvPoint[] points, 
                                                  boolean oriented)
  {
    IlvLinkImage linkImage =
      super.createObjectInOpaqueMode(from, to, points, oriented);
    // The cast assumes the base class always creates an IlvGeneralLink; styles are applied before
    // the link is returned.
    AdfcDiagramLinkStyles.setLinkStyles(mTag, (IlvGeneralLink)linkImage);
    return linkImage;
  }
  
  private String mTag;
}
