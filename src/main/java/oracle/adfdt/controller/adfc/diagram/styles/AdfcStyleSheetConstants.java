/*
 * Builds the URLs of three classpath stylesheets once, when the class loads, through
 * StyleSheetUtils, and exposes them together in one public array.
 */
package oracle.adfdt.controller.adfc.diagram.styles;

import oracle.adfdt.controller.common.diagram.styles.StyleSheetUtils;

/**
 * Stylesheet constants class.
 */
public final class AdfcStyleSheetConstants
{
  private AdfcStyleSheetConstants()
  {
  }

  private static final String COMMON_STYLE_SHEET = StyleSheetUtils.formStyleSheetUrl("/oracle/adfdt/controller/adfc/diagram/styles/AdfcCommon.css");
  private static final String DIAGRAM_LINK_STYLE_SHEET = StyleSheetUtils.formStyleSheetUrl("/oracle/adfdt/controller/adfc/diagram/styles/AdfcDiagramLink.css");
  private static final String DIAGRAM_NODE_STYLE_SHEET = StyleSheetUtils.formStyleSheetUrl("/oracle/adfdt/controller/adfc/diagram/styles/AdfcDiagramNode.css");
  
  /**
   * The array order is common, then node, then link, which differs from the order in which the
   * fields are declared.
   */
  public static final String [] CUSTOMIZED_STYLE_SHEETS = new String[] {COMMON_STYLE_SHEET, DIAGRAM_NODE_STYLE_SHEET, DIAGRAM_LINK_STYLE_SHEET};
}
