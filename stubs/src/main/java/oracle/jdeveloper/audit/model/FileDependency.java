// Stands in for the host IDE's audit dependency on a file.
package oracle.jdeveloper.audit.model;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class FileDependency implements Dependency
{
  public FileDependency(URL url, Project project, Workspace workspace)
  {
    mURL = url;
    mProject = project;
    mWorkspace = workspace;
  }

  public URL getURL()
  {
    return mURL;
  }

  public Project getProject()
  {
    return mProject;
  }

  public Workspace getWorkspace()
  {
    return mWorkspace;
  }

  @Override
  public String toString()
  {
    return String.valueOf(mURL);
  }

  private final URL mURL;
  private final Project mProject;
  private final Workspace mWorkspace;
}
