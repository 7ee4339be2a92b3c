// Stands in for the host IDE's deployment manager: deployer listeners with their conditions and priorities.
package oracle.jdeveloper.deploy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DeploymentManager
{
  private DeploymentManager()
  {
  }

  /** Priority runs from 0 to 1; higher priorities are called first. A null condition always holds. */
  public static synchronized void addDeployerListener(ListenerCondition condition, DeployerListener listener,
                                                      double priority)
  {
    sEntries.add(new Entry(condition, listener, priority));
    sEntries.sort(Comparator.comparingDouble((Entry entry) -> -entry.mPriority));
  }

  /** Calls willPrepare, then prepared, on each listener whose condition holds for the event. */
  public static void fireDeployment(DeployEvent event) throws VetoableDeployException
  {
    List<DeployerListener> listeners = new ArrayList<DeployerListener>();
    synchronized (DeploymentManager.class)
    {
      for (Entry entry : sEntries)
      {
        if (entry.mCondition == null || entry.mCondition.shouldFire(event))
        {
          listeners.add(entry.mListener);
        }
      }
    }
    for (DeployerListener listener : listeners)
    {
      listener.willPrepare(event);
    }
    for (DeployerListener listener : listeners)
    {
      listener.prepared(event);
    }
  }

  private static final class Entry
  {
    Entry(ListenerCondition condition, DeployerListener listener, double priority)
    {
      mCondition = condition;
      mListener = listener;
      mPriority = priority;
    }

    final ListenerCondition mCondition;
    final DeployerListener mListener;
    final double mPriority;
  }

  private static final List<Entry> sEntries = new ArrayList<Entry>();
}
