// Stands in for the framework debugger's decorator of a breakpoint the debugger keeps.
package oracle.adfdt.debug.breakpoint;

import java.util.Map;

import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerBreakpoint;

public class DebuggerBreakpointDecorator implements DebuggerBreakpoint
{
  public DebuggerBreakpointDecorator(DebuggerBreakpoint debuggerBreakpoint)
  {
    mDebuggerBreakpoint = debuggerBreakpoint;
  }

  public DebuggerBreakpoint asDebuggerBreakpoint()
  {
    return mDebuggerBreakpoint;
  }

  public BreakpointKind getKind()
  {
    return mDebuggerBreakpoint.getKind();
  }

  public Map<String, String> getProperties()
  {
    return mDebuggerBreakpoint.getProperties();
  }

  public boolean isEnabled()
  {
    return Debugger.getDebugger().getBreakpointState(mDebuggerBreakpoint) != BreakpointState.DISABLED;
  }

  private final DebuggerBreakpoint mDebuggerBreakpoint;
}
