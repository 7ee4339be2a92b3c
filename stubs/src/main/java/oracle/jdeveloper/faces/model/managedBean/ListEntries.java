// Stands in for the host IDE's faces-config list entries of a managed bean or property.
package oracle.jdeveloper.faces.model.managedBean;

import java.util.List;

public interface ListEntries
{
  String getValueClass();

  List getValues();
}
