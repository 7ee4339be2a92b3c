// Stands in for the host IDE's JSP tag library helpers; no tag library is registered here.
package oracle.jdeveloper.jsp.utils;

import oracle.ide.model.Project;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

public final class JSPTagUtils
{
  private JSPTagUtils()
  {
  }

  /** The registered tag library of that name, or null. */
  public static JspLibrary getJspLibrary(String name)
  {
    return null;
  }

  public static void updateProjectWithTagLibrary(JspLibrary library, Project project)
  {
  }
}
