// Stands in for the diagram framework's plugin that answers the IDE actions of a diagram.
package oracle.diagram.framework.controller;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.controller.Controller;

public abstract class ControllerPlugin implements Plugin, Controller
{
  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }
}
