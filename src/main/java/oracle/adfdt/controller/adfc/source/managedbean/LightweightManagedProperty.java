/*
 * Holds one managed property's name, class, value, display name, description, list entries and map
 * entries as values fixed in the constructor, and serves them through the ManagedProperty
 * interface. isMutable returns false, and every setter, create, clear and extra-info method throws
 * UnsupportedOperationException, as does getManagedBeanExtensions. The locale-taking getters
 * ignore the locale and delegate to the no-argument getter. The plural getters wrap that single
 * value in a one-element list. Icon and ID are never stored, so their getters return null.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import oracle.jdeveloper.faces.model.managedBean.ManagedBeanExtension;
import oracle.jdeveloper.faces.model.toolinfo.Description;
import oracle.jdeveloper.faces.model.toolinfo.DisplayName;
import oracle.jdeveloper.faces.model.toolinfo.Icon;

/**
 *  A lightweight, read-only representation of a
 *  oracle.jdeveloper.faces.model.managedBean.ManagedProperty.
 */
class LightweightManagedProperty implements oracle.jdeveloper.faces.model.managedBean.ManagedProperty
{
  /**
   * Package-private, so instances come only from this package; each argument is stored by
   * reference as given, and any of them may be null.
   */
  LightweightManagedProperty(String            propertyName, 
                             String            propertyClass, 
                             String            value, 
                             LightweightDisplayName displayName,
                             LightweightDescription description,
                             LightweightListEntries listEntries,
                             LightweightMapEntries mapEntries)
  {
    mPropertyName = propertyName;
    mPropertyClass = propertyClass;
    mValue = value;
    mDisplayName = displayName;
    mDescription = description;
    mListEntries = listEntries;
    mMapEntries = mapEntries;
  }

  public boolean isMutable()
  {
    return false;
  }

  public String getPropertyName()
  {
    return mPropertyName;
  }

  public void setPropertyName(String propertyName)
  {
    throw new UnsupportedOperationException();
  }

  public String getPropertyClass()
  {
    return mPropertyClass;
  }

  public void setPropertyClass(String propertyClass)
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

  public Description getDescription()
  {
    return mDescription;
  }

  public Description getDescription(Locale locale)
  {
    // The locale plays no part; every locale gets the one stored description.
    return getDescription();
  }

  public List getDescriptions()
  {
    // Collections.singletonList gives an immutable list of size one even when the description is
    // null, so callers can see a single null element rather than an empty list.
    return Collections.singletonList(getDescription());
  }

  public Description createDescription(String description)
  {
    throw new UnsupportedOperationException();
  }

  public DisplayName getDisplayName()
  {
    return mDisplayName;
  }

  public DisplayName getDisplayName(Locale locale)
  {
    return getDisplayName();
  }

  public List getDisplayNames()
  {
    return Collections.singletonList(getDisplayName());
  }

  public DisplayName createDisplayName(String displayName)
  {
    throw new UnsupportedOperationException();
  }

  public Icon getIcon()
  {
    // No icon is held, so this is always null.
    return null;
  }

  public Icon getIcon(Locale locale)
  {
    return getIcon();
  }

  public List getIcons()
  {
    // Always a one-element list whose only element is null.
    return Collections.singletonList(getIcon());
  }

  public Icon createIcon()
  {
    throw new UnsupportedOperationException();
  }

  public String getExtraInfo(String key)
  {
    // Even reading extra info throws here, unlike the XML-backed ManagedBean, which reads it
    // through XmlUtils.
    throw new UnsupportedOperationException();
  }

  public void setExtraInfo(String key, String data)
  {
    throw new UnsupportedOperationException();
  }

  public void removeExtraInfo(String key)
  {
    throw new UnsupportedOperationException();
  }

  public String getID()
  {
    // No ID is held, so this is always null.
    return null;
  }

  public void setID(String id)
  {
    throw new UnsupportedOperationException();
  }

  public oracle.jdeveloper.faces.model.managedBean.ListEntries getListEntries()
  {
    return mListEntries;
  }

  public void clearListEntries()
  {
    throw new UnsupportedOperationException();
  }

  public oracle.jdeveloper.faces.model.managedBean.MapEntries getMapEntries()
  {
    return mMapEntries;
  }

  public void clearMapEntries()
  {
    throw new UnsupportedOperationException();
  }

  public List getManagedBeanExtensions()
  {
    // Although it is a getter, it throws rather than returning an empty list.
    throw new UnsupportedOperationException();
  }

  public ManagedBeanExtension createManagedBeanExtension(Object object)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * All seven fields are assigned only in the constructor and never changed afterwards; the
   * Lightweight types are returned through the interface types.
   */
  private String mPropertyName;
  private String mPropertyClass;
  private String mValue;
  private LightweightDescription mDescription;
  private LightweightDisplayName mDisplayName;
  private LightweightListEntries mListEntries;
  private LightweightMapEntries mMapEntries;
}
