// Stands in for the framework debugger's extra column of the data pane.
package oracle.adfdt.debug.data;

import oracle.ide.model.Element;

public interface DataColumn
{
  String getName();

  Object getValue(Element element);
}
