// Stands in for the data-binding design time's data control.
package oracle.adfdt.model.objects;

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

  public void configureClientProject(Context context, Project project)
  {
  }

  private final String mName;
}
