// Stands in for the host IDE's traversable context: named values shared by dialog pages.
package oracle.ide.panels;

import java.util.HashMap;
import java.util.Map;

public class TraversableContext
{
  private final Map<String, Object> mValues = new HashMap<>();

  public Object get(String key)
  {
    return mValues.get(key);
  }

  public void put(String key, Object value)
  {
    mValues.put(key, value);
  }
}
