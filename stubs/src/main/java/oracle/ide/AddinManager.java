// Stands in for the host IDE's add-in manager: the add-ins loaded so far, in load order.
package oracle.ide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AddinManager
{
  private static final AddinManager INSTANCE = new AddinManager();

  private final List<Addin> mAddins = new CopyOnWriteArrayList<>();

  public static AddinManager getAddinManager()
  {
    return INSTANCE;
  }

  /** Loads an add-in: keeps it, then calls its initialize. */
  public void initialize(Addin addin)
  {
    mAddins.add(addin);
    addin.initialize();
  }

  /** The loaded add-in of the class (or a subclass), or null. */
  public Addin getAddin(Class<?> type)
  {
    for (Addin addin : mAddins)
    {
      if (type.isInstance(addin))
      {
        return addin;
      }
    }
    return null;
  }
}
