// Stands in for the business-components design time's project manager.
package oracle.jbo.dt.common;

import oracle.ide.model.Workspace;

public class ProjectManager
{
  public static void addWeblogicApplicationXML(Workspace workspace) throws java.io.IOException
  {
  }
}
