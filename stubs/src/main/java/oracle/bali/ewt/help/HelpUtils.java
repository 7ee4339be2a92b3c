// Stands in for the host IDE's help id utilities.
package oracle.bali.ewt.help;

import java.util.Map;
import java.util.WeakHashMap;

public final class HelpUtils
{
  private static final Map<Object, String> sHelpIDs = new WeakHashMap<>();

  private HelpUtils()
  {
  }

  public static synchronized void setHelpID(Object component, String helpID)
  {
    sHelpIDs.put(component, helpID);
  }

  public static synchronized String getHelpID(Object component)
  {
    return sHelpIDs.get(component);
  }
}
