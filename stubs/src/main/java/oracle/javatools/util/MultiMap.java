// Stands in for the host IDE's map from a key to a collection of values.
package oracle.javatools.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MultiMap<K, V>
{
  private final Map<K, Collection<V>> mMap = new HashMap<K, Collection<V>>();
  private final Class<? extends Collection> mCollectionClass;

  public MultiMap()
  {
    this(ArrayList.class);
  }

  // Each key's values are kept in a new instance of collectionClass.
  public MultiMap(Class<? extends Collection> collectionClass)
  {
    mCollectionClass = collectionClass;
  }

  @SuppressWarnings("unchecked")
  public void add(K key, V value)
  {
    Collection<V> values = mMap.get(key);
    if (values == null)
    {
      try
      {
        values = mCollectionClass.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        values = new ArrayList<V>();
      }
      mMap.put(key, values);
    }
    values.add(value);
  }

  // The key's values (kept, if emptied, until the key is removed), or null for an unknown key.
  public Collection<V> get(K key)
  {
    return mMap.get(key);
  }

  public boolean remove(K key, V value)
  {
    Collection<V> values = mMap.get(key);
    return values != null && values.remove(value);
  }

  public Collection<V> remove(K key)
  {
    return mMap.remove(key);
  }

  public void clear()
  {
    mMap.clear();
  }
}
