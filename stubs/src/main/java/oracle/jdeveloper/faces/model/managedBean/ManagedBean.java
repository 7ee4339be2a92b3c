// Stands in for the host IDE's faces-config managed bean.
package oracle.jdeveloper.faces.model.managedBean;

import java.net.URL;
import java.util.List;
import java.util.Locale;

import oracle.jdeveloper.faces.model.toolinfo.Description;
import oracle.jdeveloper.faces.model.toolinfo.DisplayName;
import oracle.jdeveloper.faces.model.toolinfo.Icon;

public interface ManagedBean
{
  boolean isMutable();

  String getID();

  void setID(String id);

  String getManagedBeanName();

  void setManagedBeanName(String managedBeanName);

  String getManagedBeanClass();

  void setManagedBeanClass(String managedBeanClass);

  String getManagedBeanScope();

  void setManagedBeanScope(String managedBeanScope);

  List getManagedProperties();

  ManagedProperty createManagedProperty(String propertyName);

  List getManagedBeanExtensions();

  ManagedBeanExtension createManagedBeanExtension(Object object);

  URL getOwningUrl();

  Description getDescription();

  Description getDescription(Locale locale);

  List getDescriptions();

  Description createDescription(String description);

  DisplayName getDisplayName();

  DisplayName getDisplayName(Locale locale);

  List getDisplayNames();

  DisplayName createDisplayName(String displayName);

  Icon getIcon();

  Icon getIcon(Locale locale);

  List getIcons();

  Icon createIcon();

  ListEntries getListEntries();

  void clearListEntries();

  MapEntries getMapEntries();

  void clearMapEntries();
}
