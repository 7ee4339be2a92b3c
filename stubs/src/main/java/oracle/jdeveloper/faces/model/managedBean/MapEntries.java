// Stands in for the host IDE's faces-config map entries of a managed bean or property.
package oracle.jdeveloper.faces.model.managedBean;

import java.util.List;

public interface MapEntries
{
  String getKeyClass();

  String getValueClass();

  List getMapEntries();
}
