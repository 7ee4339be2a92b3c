// Stands in for the host IDE's search scope: projects and the files in them.
package oracle.ide.dependency;

import java.net.URL;
import java.util.Collection;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

public class Scope
{
  private final Project mProject;

  public Scope(Project project)
  {
    mProject = project;
  }

  public Collection<Project> getProjects()
  {
    return mProject == null ? List.of() : List.of(mProject);
  }

  /** True for a file inside the project's folder. */
  public boolean isIncluded(Project project, URL sourceFile)
  {
    return project != null && project.getURL() != null
      && URLFileSystem.isBaseURLFor(URLFileSystem.getParent(project.getURL()), sourceFile);
  }
}
