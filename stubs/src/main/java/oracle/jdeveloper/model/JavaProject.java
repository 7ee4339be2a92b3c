// Stands in for the host IDE's Java settings of a project: its output folder.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;

public class JavaProject
{
  private JavaProject(Project project)
  {
    mProject = project;
  }

  public static JavaProject getInstance(Project project)
  {
    return new JavaProject(project);
  }

  public URL getOutputDirectory()
  {
    return mProject.getProperties().getURL(Project.OUTPUT_DIRECTORY_KEY, null);
  }

  private final Project mProject;
}
