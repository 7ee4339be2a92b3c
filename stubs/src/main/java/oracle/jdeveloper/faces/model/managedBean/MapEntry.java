// Stands in for the host IDE's faces-config map entry.
package oracle.jdeveloper.faces.model.managedBean;

public interface MapEntry
{
  String getKey();

  String getValue();
}
