// Stands in for the host IDE's access to the run configuration being edited: the active project's active one.
package oracle.jdeveloper.runner;

import oracle.ide.Ide;
import oracle.ide.panels.TraversableContext;

public final class RunConfigurationEditorUtil
{
  private RunConfigurationEditorUtil()
  {
  }

  public static RunConfiguration getRunConfiguration(TraversableContext traversableContext)
  {
    return RunConfigurations.getActiveRunConfiguration(Ide.getActiveProject());
  }
}
