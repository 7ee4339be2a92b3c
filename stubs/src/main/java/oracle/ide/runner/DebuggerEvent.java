// Stands in for the host IDE's debugger event.
package oracle.ide.runner;

import java.util.EventObject;

import oracle.ide.Context;

public class DebuggerEvent extends EventObject
{
  public DebuggerEvent(Context context)
  {
    super(context);
  }

  public Context getContext()
  {
    return (Context) getSource();
  }
}
