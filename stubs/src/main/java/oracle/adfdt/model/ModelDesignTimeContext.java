// Stands in for the data-binding design time's model context of a project.
package oracle.adfdt.model;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.model.Project;

public class ModelDesignTimeContext
{
  public ModelDesignTimeContext(Project project)
  {
    mProject = project;
  }

  public Application getApplication()
  {
    return ApplicationManager.findOrCreateApplication(mProject);
  }

  private final Project mProject;
}
