// Stands in for the faces design time's deployment utilities.
package oracle.adfdt.view.rich.util;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.war.WarProfile;

public class ADFFacesDTDeployUtils
{
  public static boolean willDeployAdfSharedLibrary(Project project, WarProfile profile)
  {
    return false;
  }
}
