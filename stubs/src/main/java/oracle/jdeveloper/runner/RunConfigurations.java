// Stands in for the host IDE's run configurations of a project (one named "Default" to begin with).
package oracle.jdeveloper.runner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;

public class RunConfigurations
{
  private RunConfigurations()
  {
    mActive = new RunConfiguration("Default");
    mConfigurations.add(mActive);
  }

  public static synchronized RunConfigurations getInstance(Project project)
  {
    RunConfigurations configurations = INSTANCES.get(project);
    if (configurations == null)
    {
      configurations = new RunConfigurations();
      INSTANCES.put(project, configurations);
    }
    return configurations;
  }

  public static RunConfiguration getActiveRunConfiguration(Project project)
  {
    return getInstance(project).mActive;
  }

  public List<RunConfiguration> getVisibleRunConfigurations()
  {
    return new ArrayList<RunConfiguration>(mConfigurations);
  }

  private static final Map<Project, RunConfigurations> INSTANCES = new WeakHashMap<Project, RunConfigurations>();
  private final List<RunConfiguration> mConfigurations = new ArrayList<RunConfiguration>();
  private final RunConfiguration mActive;
}
