// Stands in for the host IDE's window layout: named string properties.
package oracle.ide.layout;

import java.util.HashMap;
import java.util.Map;

public class Layout
{
  private final Map<String, String> mProperties = new HashMap<>();

  public void setProperty(String key, String value)
  {
    mProperties.put(key, value);
  }
}
