// Stands in for the business-components design time's project manager.
package oracle.jbo.dt.common;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class ProjectManager
{
  /** Gives the workspace its application descriptor (.adf/META-INF/weblogic-application.xml in its folder) if it has none. */
  public static void addWeblogicApplicationXML(Workspace workspace) throws IOException
  {
    URL url = URLFactory.newURL(URLFileSystem.getParent(workspace.getURL()), ".adf/META-INF/weblogic-application.xml");
    if (!URLFileSystem.exists(url))
    {
      try (OutputStream out = URLFileSystem.openOutputStream(url))
      {
        out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" +
                   "<weblogic-application xmlns=\"http://xmlns.oracle.com/weblogic/weblogic-application\"/>\n")
                  .getBytes(StandardCharsets.UTF_8));
      }
    }
  }
}
