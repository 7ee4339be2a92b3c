// Stands in for the framework debugger's element of a scope (a map of named values).
package oracle.adfdt.debug.scope;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.ide.runner.DebuggeeData;

public class ScopeElement extends DebuggeeDataDecorator
{
  public ScopeElement(String shortLabel, DebuggeeData scope, int size, boolean structure)
  {
    super(scope, shortLabel);
    mSize = size;
  }

  public boolean mayHaveChildren()
  {
    return mSize > 0;
  }

  private final int mSize;
}
