// Stands in for the host IDE's memory of optional dialogs: hidden ones and remembered answers.
package oracle.javatools.dialogs;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MessageDialogPersistence
{
  private final Set<String> mHidden = new HashSet<String>();
  private final Map<String, Boolean> mConfirmed = new HashMap<String, Boolean>();

  public synchronized boolean isHidden(String id)
  {
    return mHidden.contains(id) || mConfirmed.containsKey(id);
  }

  public synchronized void setHidden(String id, boolean hidden)
  {
    if (hidden)
    {
      mHidden.add(id);
    }
    else
    {
      mHidden.remove(id);
    }
  }

  // The remembered answer of a hidden confirmation, or null when it still asks.
  public synchronized Boolean getConfirmed(String id)
  {
    return mConfirmed.get(id);
  }

  public synchronized void setConfirmed(String id, Boolean confirmed)
  {
    if (confirmed == null)
    {
      mConfirmed.remove(id);
    }
    else
    {
      mConfirmed.put(id, confirmed);
    }
  }
}
