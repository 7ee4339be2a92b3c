// Stands in for the host IDE's project paths settings: the Java source path is the project's Java content set.
package oracle.jdeveloper.model;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public class PathsConfiguration
{
  public static final String JAVA_CONTENT_SET_KEY = "JavaContentSet";

  private PathsConfiguration(Project project)
  {
    mProject = project;
  }

  public static PathsConfiguration getInstance(Project project)
  {
    return new PathsConfiguration(project);
  }

  public URLPath getProjectSourcePath()
  {
    return ContentSet.getInstance(mProject, JAVA_CONTENT_SET_KEY).getAllRootDirs();
  }

  private final Project mProject;
}
