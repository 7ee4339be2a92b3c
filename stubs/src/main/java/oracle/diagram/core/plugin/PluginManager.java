// Stands in for the diagram framework's plugin manager: one plugin per plugin type.
package oracle.diagram.core.plugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PluginManager
{
  /** Attaches the plugin under its type, detaching the one it replaces. */
  public void addPlugin(Class<? extends Plugin> pluginType, Plugin plugin)
  {
    Plugin old = mPlugins.put(pluginType, plugin);
    if (old != null)
    {
      old.detach(this, pluginType);
    }
    plugin.attach(this, pluginType);
  }

  public <T extends Plugin> T getPlugin(Class<T> pluginType)
  {
    return pluginType.cast(mPlugins.get(pluginType));
  }

  /** Detaches every plugin, the last added first. */
  public void removeAllPlugins()
  {
    List<Map.Entry<Class<? extends Plugin>, Plugin>> entries =
      new ArrayList<Map.Entry<Class<? extends Plugin>, Plugin>>(mPlugins.entrySet());
    Collections.reverse(entries);
    mPlugins.clear();
    for (Map.Entry<Class<? extends Plugin>, Plugin> entry : entries)
    {
      entry.getValue().detach(this, entry.getKey());
    }
  }

  private final Map<Class<? extends Plugin>, Plugin> mPlugins =
    new LinkedHashMap<Class<? extends Plugin>, Plugin>();
}
