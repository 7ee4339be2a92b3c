// Stands in for the host IDE's traversal data: values stored by key during a dependency traversal.
package oracle.bali.xml.model.traversal;

import java.util.HashMap;
import java.util.Map;

public class TraversalData
{
  final Map<String, Object> mValues = new HashMap<>();

  public Object get(String key)
  {
    return mValues.get(key);
  }

  public boolean containsKey(String key)
  {
    return mValues.containsKey(key);
  }
}
