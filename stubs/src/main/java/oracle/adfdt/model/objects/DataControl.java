// Stands in for the data-binding design time's data control.
package oracle.adfdt.model.objects;

import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Context;
import oracle.ide.model.Project;

public class DataControl
{
  public DataControl(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  // The project's data-binding application (DataBindings.cpx) is set up.
  public void configureClientProject(Context context, Project project)
  {
    ApplicationManager.findOrCreateApplication(project);
  }

  private final String mName;
}
