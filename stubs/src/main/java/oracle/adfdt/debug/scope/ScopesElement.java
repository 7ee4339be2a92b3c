// Stands in for the framework debugger's root element of the scopes window.
package oracle.adfdt.debug.scope;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;

public class ScopesElement extends DebuggeeDataDecorator
{
  public ScopesElement()
  {
    super(null, "Scopes");
  }

  public boolean mayHaveChildren()
  {
    return true;
  }
}
