// Stands in for the host IDE's index query: index keys and the values they must have.
package oracle.ide.index;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryCriteria
{
  private final Map<String, String> mCriteria = new LinkedHashMap<>();

  public void put(String key, String value)
  {
    mCriteria.put(key, value);
  }

  Map<String, String> asMap()
  {
    return mCriteria;
  }
}
