/*
 * Holds a map's key class, value class and list of entries, fixed at construction, and serves them
 * through the MapEntries interface. Every mutator and createMapEntry throw
 * UnsupportedOperationException, and getID returns null.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.List;

/**
 *  A lightweight, read-only representation of a
 *  oracle.jdeveloper.faces.model.managedBean.MapEntries.
 */
class LightweightMapEntries implements oracle.jdeveloper.faces.model.managedBean.MapEntries
{
  /**
   * The contents list is kept by reference, so later changes to the caller's list show through
   * getMapEntries.
   */
  LightweightMapEntries(String keyClass, String valueClass, List<LightweightMapEntry> contents)
  {
    mKeyClass = keyClass;
    mValueClass = valueClass;
    mContents = contents;
  }

  public boolean isMutable()
  {
    return false;
  }

  public String getKeyClass()
  {
    return mKeyClass;
  }

  public void setKeyClass(String keyClass)
  {
    throw new UnsupportedOperationException();
  }

  public String getValueClass()
  {
    return mValueClass;
  }

  public void setValueClass(String valueClass)
  {
    throw new UnsupportedOperationException();
  }

  public List getMapEntries()
  {
    // Returns the stored list itself, not a copy or an unmodifiable view, and returns null if the
    // constructor was given null.
    return mContents;
  }

  public oracle.jdeveloper.faces.model.managedBean.MapEntry createMapEntry(String key, String value)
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

  private String mKeyClass;
  private String mValueClass;
  private List<LightweightMapEntry> mContents;
}
