// Stands in for the host IDE's project settings page: works on the project named in the
// traversable context (key "project", else the active project) and on its settings (key
// "propertyData", else the project itself).
package oracle.ide.model.panels;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

public abstract class ProjectSettingsTraversablePanel extends DefaultTraversablePanel
{
  public static final String PROJECT_KEY = "project";
  public static final String PROPERTY_DATA_KEY = "propertyData";

  public abstract String getDataKey();

  public abstract String[] getPropertyKeys();

  public abstract void onProjectPanelEntry(TraversableContext context);

  @Override
  public void onEntry(TraversableContext context)
  {
    onProjectPanelEntry(context);
  }

  protected Project getProject(TraversableContext context)
  {
    Object project = context.get(PROJECT_KEY);
    return project instanceof Project ? (Project) project : Ide.getActiveProject();
  }

  protected PropertyStorage getPropertyData(TraversableContext context)
  {
    Object data = context.get(PROPERTY_DATA_KEY);
    return data instanceof PropertyStorage ? (PropertyStorage) data : getProject(context);
  }
}
