// Stands in for the host IDE's debugger breakpoint: its kind and its properties.
package oracle.ide.runner;

import java.util.Map;

public interface DebuggerBreakpoint
{
  enum BreakpointKind
  {
    METHOD
  }

  enum BreakpointState
  {
    ENABLED, DISABLED
  }

  enum BreakpointScope
  {
    GLOBAL, WORKSPACE, PROJECT
  }

  BreakpointKind getKind();

  Map<String, String> getProperties();
}
