// Stands in for the host IDE's project content: the project's content sets by key.
package oracle.ide.model;

public class ProjectContent
{
  private final Project mProject;

  private ProjectContent(Project project)
  {
    mProject = project;
  }

  public static ProjectContent getInstance(Project project)
  {
    return new ProjectContent(project);
  }

  /** The content set stored under key, or null if the project has none. */
  public ContentSet getContentSet(String key)
  {
    return ContentSet.exists(mProject, key) ? ContentSet.getInstance(mProject, key) : null;
  }
}
