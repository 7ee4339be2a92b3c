// Stands in for the host IDE's debugger listener base with empty callbacks.
package oracle.ide.runner;

public class DebuggerAdapter
{
  public void debuggerStarted(DebuggerEvent event)
  {
  }

  public void debuggerResuming(DebuggerEvent event)
  {
  }

  public void debuggerFinished(DebuggerEvent event)
  {
  }
}
