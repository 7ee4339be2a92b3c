// Stands in for the host IDE's method breakpoint.
package oracle.ide.runner;

public interface DebuggerMethodBreakpoint extends DebuggerBreakpoint
{
  String getMethodName();
}
