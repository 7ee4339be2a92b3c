package oracle.adfdt.controller.adfc.diagram.styles;

import ilog.views.sdm.graphic.IlvGeneralLink;

import java.awt.Color;

/**
 * Static settings for control flow links.
 */
public final class AdfcDiagramLinkStyles
{
  private AdfcDiagramLinkStyles()
  {
  }

  /**
   * Base link creator method which sets all defined styles for the link.
   *  
   * @param linkStyleName link style name used to determine link type (only one used for now)
   * @param linkToStyle link that will be styled using values from this class
   */
  public static void setLinkStyles(String linkStyleName, IlvGeneralLink linkToStyle)
  {
    // Only the "ControlFlowCase" style is handled; any other name leaves the link untouched, and a
    // null name throws before any style is set.
    if (linkStyleName.equals("ControlFlowCase"))
    {
      linkToStyle.setArrowColor(ARROW_COLOR);
      // The arrow mode and link mode values are passed through as plain integers to the link.
      linkToStyle.setArrowMode(0);
      linkToStyle.setArrowRatio(5.0f);
      linkToStyle.setForeground(FOREGROUND);
      linkToStyle.setLineWidth(1.0f);
      linkToStyle.setMode(1);
      linkToStyle.setOriented(true);
    }
  }
  
  private static final Color ARROW_COLOR = new Color(0, 0, 0);
  private static final Color FOREGROUND = new Color(0, 0, 0);
  
}
