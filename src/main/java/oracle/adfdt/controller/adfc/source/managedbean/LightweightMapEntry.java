/*
 * Holds a single key and value string pair, fixed at construction, and serves it read-only through
 * the MapEntry interface. Both setters and setID throw UnsupportedOperationException, and getID
 * always returns null.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

/**
 *  A lightweight, read-only representation of a
 *  oracle.jdeveloper.faces.model.managedBean.MapEntry.
 */
class LightweightMapEntry implements oracle.jdeveloper.faces.model.managedBean.MapEntry
{
  LightweightMapEntry(String key, String value)
  {
    mKey = key;
    mValue = value;
  }

  public boolean isMutable()
  {
    return false;
  }

  public String getKey()
  {
    return mKey;
  }

  public void setKey(String key)
  {
    throw new UnsupportedOperationException();
  }

  public String getValue()
  {
    return mValue;
  }

  public void setValue(String value)
  {
    throw new UnsupportedOperationException();
  }

  public String getID()
  {
    return null;
  }

  public void setID(String id)
  {
    throw new UnsupportedOperationException();
  }

  private String mKey;
  private String mValue;
}
