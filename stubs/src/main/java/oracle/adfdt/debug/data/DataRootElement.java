// Stands in for the framework debugger's root element of the data pane.
package oracle.adfdt.debug.data;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;

public class DataRootElement extends DebuggeeDataDecorator
{
  public DataRootElement()
  {
    super(null, "");
  }

  public boolean mayHaveChildren()
  {
    return true;
  }
}
