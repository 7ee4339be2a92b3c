// Stands in for the host IDE's notifier of technology changes of projects: listeners by technology key.
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Project;

public final class JProjectTechnologyNotifier
{
  private JProjectTechnologyNotifier()
  {
  }

  public static synchronized void registerTechnologyListener(String technologyKey, JProjectTechnologyListener listener)
  {
    sListeners.computeIfAbsent(technologyKey, key -> new ArrayList<JProjectTechnologyListener>()).add(listener);
  }

  /** Tells the listeners of the technology that it was added to the project. */
  public static void fireTechnologyAdded(Project project, String technologyKey)
  {
    for (JProjectTechnologyListener listener : listeners(technologyKey))
    {
      listener.technologyAdded(new JProjectTechnologyEvent(project, technologyKey));
    }
  }

  /** Tells the listeners of the technology that it was removed from the project. */
  public static void fireTechnologyRemoved(Project project, String technologyKey)
  {
    for (JProjectTechnologyListener listener : listeners(technologyKey))
    {
      listener.technologyRemoved(new JProjectTechnologyEvent(project, technologyKey));
    }
  }

  private static synchronized List<JProjectTechnologyListener> listeners(String technologyKey)
  {
    List<JProjectTechnologyListener> listeners = sListeners.get(technologyKey);
    return listeners == null ? new ArrayList<JProjectTechnologyListener>() : new ArrayList<JProjectTechnologyListener>(listeners);
  }

  private static final Map<String, List<JProjectTechnologyListener>> sListeners =
    new LinkedHashMap<String, List<JProjectTechnologyListener>>();
}
