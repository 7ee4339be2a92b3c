package oracle.adfdt.controller.common.diagram.styles;

import java.net.URL;

/**
 * Utility methods for the style sheets of controller diagrams.
 */
public final class StyleSheetUtils
{
  private StyleSheetUtils()
  {
  }

  /**
   * Turns the class path location of a style sheet, such as
   * "/oracle/adfdt/controller/adfc/diagram/styles/AdfcCommon.css", into the URL string the diagram
   * engine loads. A sheet that cannot be found keeps its path.
   */
  public static String formStyleSheetUrl(String styleSheetPath)
  {
    // Resolved through this class, so the path needs a leading "/" to be absolute rather than
    // relative to this package.
    URL url = StyleSheetUtils.class.getResource(styleSheetPath);
    return url != null ? url.toString() : styleSheetPath;
  }
}
