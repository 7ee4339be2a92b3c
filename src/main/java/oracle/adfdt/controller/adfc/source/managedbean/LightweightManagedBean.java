/*
 * Holds a read-only snapshot of a managed bean's name, class, scope, display name, description,
 * properties and list and map entries, together with the URL of the document that declared it.
 * Getters return the values given to the constructor, every setter and create method throws
 * UnsupportedOperationException, and locale-taking getters ignore the locale. Equality and hashing
 * use only name, class and scope, so two snapshots from different documents with those three equal
 * compare equal.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import oracle.ide.util.ObjectUtils;
import oracle.jdeveloper.faces.model.managedBean.ManagedBeanExtension;
import oracle.jdeveloper.faces.model.toolinfo.Description;
import oracle.jdeveloper.faces.model.toolinfo.DisplayName;
import oracle.jdeveloper.faces.model.toolinfo.Icon;

/**
 * LightweightManagedBean is a read-only instance of ManagedBean.
 * By "read-only" we mean that setter methods do not change the values of
 * their fields.
 */
public class LightweightManagedBean implements oracle.jdeveloper.faces.model.managedBean.ManagedBean {
  /**
   * Package-private: instances are built by LightweightManagedBeanUtils, which passes non-null
   * strings for name, class and scope and empty holders rather than null for list and map entries;
   * display name and description may be null.
   */
  LightweightManagedBean(URL owningUrl,
                         String managedBeanName,
                         String managedBeanClass,
                         String managedBeanScope,
                         LightweightDisplayName displayName,
                         LightweightDescription description,
                         List<LightweightManagedProperty> managedProperties,
                         LightweightListEntries listEntries,
                         LightweightMapEntries mapEntries) {
    mOwningUrl = owningUrl;
    mManagedBeanName = managedBeanName;
    mManagedBeanClass = managedBeanClass;
    mManagedBeanScope = managedBeanScope;
    mDisplayName = displayName;
    mDescription = description;
    mManagedProperties = managedProperties;
    mListEntries = listEntries;
    mMapEntries = mapEntries;
  }
  
  @Override
  public boolean isMutable() {
    return false;
  }
  
  @Override
  public String getManagedBeanName() {
    return mManagedBeanName;
  }

  @Override
  public void setManagedBeanName(String managedBeanName) {
     throw new UnsupportedOperationException();
  }

  @Override
  public String getManagedBeanClass() {
    return mManagedBeanClass;
  }

  @Override
  public void setManagedBeanClass(String managedBeanClass) {
     throw new UnsupportedOperationException();
  }

  @Override
  public String getManagedBeanScope() {
    return mManagedBeanScope;
  }

  @Override
  public void setManagedBeanScope(String managedBeanScope) {
     throw new UnsupportedOperationException();
  }

  @SuppressWarnings("unchecked")
  @Override
  public List getManagedProperties() {
    // Returns the constructor's list itself, raw-typed to match the interface.
    return mManagedProperties;
  }

  @Override
  public oracle.jdeveloper.faces.model.managedBean.ManagedProperty createManagedProperty(String managedPropertyName) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List getManagedBeanExtensions() {
    // not implemented
    throw new UnsupportedOperationException();
  }

  @Override
  public ManagedBeanExtension createManagedBeanExtension(Object o) {
    // not implemented
    throw new UnsupportedOperationException();
  }

  @Override
  public URL getOwningUrl() {
    return mOwningUrl;
  }

  @Override
  public Description getDescription() {
    return mDescription;
  }

  @Override
  public Description getDescription(Locale locale) {
    // The locale is ignored because only one description is held.
    return getDescription();
  }

  @SuppressWarnings("unchecked")
  @Override
  public List getDescriptions() {
    // Always a one-element list, even when the description is null, in which case that single
    // element is null.
    return Collections.singletonList(getDescription());
  }

  @Override
  public Description createDescription(String description) {
    throw new UnsupportedOperationException();
  }

  @Override
  public DisplayName getDisplayName() {
    return mDisplayName;
  }

  @Override
  public DisplayName getDisplayName(Locale locale) {
    return getDisplayName();
  }

  @SuppressWarnings("unchecked")
  @Override
  public List getDisplayNames() {
    // Same shape as getDescriptions: one element, possibly null.
    return Collections.singletonList(getDisplayName());
  }

  @Override
  public DisplayName createDisplayName(String displayName) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Icon getIcon() {
    // No icon is ever held, so getIcon(Locale) also returns null.
    return null;
  }

  @Override
  public Icon getIcon(Locale locale) {
    return getIcon();
  }

  @SuppressWarnings("unchecked")
  @Override
  public List getIcons() {
    // Returns a one-element list whose only element is null, not an empty list.
    return Collections.singletonList(getIcon());
  }

  @Override
  public Icon createIcon() {
    throw new UnsupportedOperationException();
  }

  public String getExtraInfo(String key) {
    throw new UnsupportedOperationException();
  }

  public void setExtraInfo(String key, String data) {
    throw new UnsupportedOperationException();
  }

  public void removeExtraInfo(String key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getID() {
    return null;
  }

  @Override
  public void setID(String id) {
    throw new UnsupportedOperationException();
  }

  @Override
  public oracle.jdeveloper.faces.model.managedBean.ListEntries getListEntries() {
    return mListEntries;
  }

  @Override
  public void clearListEntries() {
    throw new UnsupportedOperationException();
  }

  @Override
  public oracle.jdeveloper.faces.model.managedBean.MapEntries getMapEntries() {
    return mMapEntries;
  }

  @Override
  public void clearMapEntries() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LightweightManagedBean)) {
      return false;
    }
    LightweightManagedBean otherLightweightManagedBean = (LightweightManagedBean)other;
    // Calls equals on this bean's fields directly, so it expects non-null name, class and scope,
    // as LightweightManagedBeanUtils supplies; owning URL, properties and entries are not
    // compared.
    return (mManagedBeanName.equals(otherLightweightManagedBean.mManagedBeanName) &&
            mManagedBeanClass.equals(otherLightweightManagedBean.mManagedBeanClass) &&
            mManagedBeanScope.equals(otherLightweightManagedBean.mManagedBeanScope));
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal beans get equal hash codes.
    return ObjectUtils.hashCode(new Object[] {mManagedBeanName, mManagedBeanClass, mManagedBeanScope});
  }

  private URL mOwningUrl;
  private String mManagedBeanName;
  private String mManagedBeanClass;
  private String mManagedBeanScope;
  private DisplayName mDisplayName;
  private Description mDescription;
  /**
   * When built by LightweightManagedBeanUtils, holds only properties with non-empty names.
   */
  private List<LightweightManagedProperty> mManagedProperties;
  private LightweightListEntries mListEntries;
  private LightweightMapEntries mMapEntries;
}
