// Stands in for the diagram framework's plugin: a part of a diagram editor kept by a plugin manager.
package oracle.diagram.core.plugin;

public interface Plugin
{
  void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType);

  void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType);
}
