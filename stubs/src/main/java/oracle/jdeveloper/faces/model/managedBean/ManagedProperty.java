// Stands in for the host IDE's faces-config managed property.
package oracle.jdeveloper.faces.model.managedBean;

public interface ManagedProperty
{
  String getPropertyName();

  String getPropertyClass();

  String getValue();

  ListEntries getListEntries();

  MapEntries getMapEntries();
}
