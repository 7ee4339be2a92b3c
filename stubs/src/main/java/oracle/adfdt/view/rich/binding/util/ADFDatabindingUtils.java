// Stands in for the faces design time's data-binding utilities.
package oracle.adfdt.view.rich.binding.util;

import java.net.URL;

import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;

public class ADFDatabindingUtils
{
  /**
   * Always false in this stub, whatever the project or page, whereas the design-time utility
   * reports whether the page has a page definition mapping.
   */
  public static boolean hasFacesPageDefintionMapping(Project project, URL pageUrl)
  {
    return false;
  }

  public static boolean addFacesPageDefinitionMapping(XmlContext pageContext)
  {
    return false;
  }

  public static void migrateFacesPageDefinitionMapping(URL oldPageUrl, XmlContext newPageContext)
  {
  }

  public static void enableJarResourceSupport(Project project)
  {
  }
}
