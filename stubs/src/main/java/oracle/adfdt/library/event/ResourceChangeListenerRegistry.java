// Stands in for the framework library's registry of resource change listeners.
package oracle.adfdt.library.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceChangeListenerRegistry
{
  public static ResourceChangeListenerRegistry getGlobalRegistry()
  {
    return GLOBAL;
  }

  public void addResourceChangeListener(ResourceChangeListener listener)
  {
    mListeners.add(listener);
  }

  public void removeResourceChangeListener(ResourceChangeListener listener)
  {
    mListeners.remove(listener);
  }

  public void fireResourcesChanged(ResourceChangeEvent event)
  {
    for (ResourceChangeListener listener : mListeners)
    {
      listener.resourcesChanged(event);
    }
  }

  private static final ResourceChangeListenerRegistry GLOBAL = new ResourceChangeListenerRegistry();

  private final List<ResourceChangeListener> mListeners = new CopyOnWriteArrayList<ResourceChangeListener>();
}
