// Stands in for the host IDE's HashStructure: keyed, typed setting values with defaults, nestable.
package oracle.javatools.data;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HashStructure
{
  private final Map<String, Object> mValues = new LinkedHashMap<String, Object>();

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  public boolean containsKey(String key)
  {
    return mValues.containsKey(key);
  }

  public Set<String> keySet()
  {
    return mValues.keySet();
  }

  public Object getObject(String key)
  {
    return mValues.get(key);
  }

  public void putObject(String key, Object value)
  {
    mValues.put(key, value);
  }

  public Object remove(String key)
  {
    return mValues.remove(key);
  }

  public void clear()
  {
    mValues.clear();
  }

  public String getString(String key)
  {
    return getString(key, null);
  }

  public String getString(String key, String defaultValue)
  {
    Object value = mValues.get(key);
    return value != null ? value.toString() : defaultValue;
  }

  public void putString(String key, String value)
  {
    mValues.put(key, value);
  }

  // With removeIfNull, a null value takes the key out rather than storing null.
  public void putString(String key, String value, boolean removeIfNull)
  {
    put(key, value, removeIfNull);
  }

  public boolean getBoolean(String key, boolean defaultValue)
  {
    Object value = mValues.get(key);
    if (value instanceof Boolean)
    {
      return (Boolean) value;
    }
    return value != null ? Boolean.parseBoolean(value.toString().trim()) : defaultValue;
  }

  public void putBoolean(String key, boolean value)
  {
    mValues.put(key, value);
  }

  public URL getURL(String key, URL defaultValue)
  {
    Object value = mValues.get(key);
    if (value instanceof URL)
    {
      return (URL) value;
    }
    try
    {
      return value != null ? new URL(value.toString()) : defaultValue;
    }
    catch (MalformedURLException e)
    {
      return defaultValue;
    }
  }

  public void putURL(String key, URL value, boolean removeIfNull)
  {
    put(key, value, removeIfNull);
  }

  public HashStructure getHashStructure(String key)
  {
    Object value = mValues.get(key);
    return value instanceof HashStructure ? (HashStructure) value : null;
  }

  public HashStructure getOrCreateHashStructure(String key)
  {
    HashStructure value = getHashStructure(key);
    if (value == null)
    {
      value = new HashStructure();
      mValues.put(key, value);
    }
    return value;
  }

  public void putListStructure(String key, ListStructure value)
  {
    mValues.put(key, value);
  }

  public void applyBatchChanges(Runnable changes)
  {
    // Runs the changes at once. The IDE's HashStructure also gathers their change events into one
    // notification, which this stub never sends.
    changes.run();
  }

  // Copies every entry into target; nested structures and lists are copied, not shared.
  public void copyTo(HashStructure target)
  {
    for (Map.Entry<String, Object> entry : mValues.entrySet())
    {
      Object value = entry.getValue();
      if (value instanceof HashStructure)
      {
        ((HashStructure) value).copyTo(target.getOrCreateHashStructure(entry.getKey()));
      }
      else if (value instanceof ListStructure)
      {
        ListStructure list = ListStructure.newInstance();
        list.addAll((ListStructure) value);
        target.mValues.put(entry.getKey(), list);
      }
      else
      {
        target.mValues.put(entry.getKey(), value);
      }
    }
  }

  private void put(String key, Object value, boolean removeIfNull)
  {
    if (value == null && removeIfNull)
    {
      mValues.remove(key);
    }
    else
    {
      mValues.put(key, value);
    }
  }

  @Override
  public String toString()
  {
    return mValues.toString();
  }
}
