// Stands in for the host IDE's event of a technology being added to or removed from a project.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public class JProjectTechnologyEvent
{
  public JProjectTechnologyEvent(Project project, String technologyKey)
  {
    mProject = project;
    mTechnologyKey = technologyKey;
  }

  public Project getProject()
  {
    return mProject;
  }

  private final Project mProject;
  private final String mTechnologyKey;
}
