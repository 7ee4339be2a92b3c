// Stands in for the framework debugger's root element of the framework context.
package oracle.adf.share.dt.debug;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;

public class AdfContextElement extends DebuggeeDataDecorator
{
  public AdfContextElement()
  {
    super(null, "");
  }

  public boolean mayHaveChildren()
  {
    return true;
  }
}
