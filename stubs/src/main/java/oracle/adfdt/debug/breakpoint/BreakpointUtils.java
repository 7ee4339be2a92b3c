// Stands in for the framework debugger's breakpoint utilities.
package oracle.adfdt.debug.breakpoint;

import java.net.URL;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.runner.DebuggerBreakpoint;

public class BreakpointUtils
{
  // The URL of the workspace or project the scope names for the context; null for the global scope.
  public static URL resolveBreakpointScope(Context context, DebuggerBreakpoint.BreakpointScope scope)
  {
    if (context == null || scope == null)
    {
      return null;
    }
    switch (scope)
    {
      case WORKSPACE:
        return context.getWorkspace() == null ? null : context.getWorkspace().getURL();
      case PROJECT:
        return context.getProject() == null ? null : context.getProject().getURL();
      default:
        return null;
    }
  }

  // Copies the properties the target does not set itself.
  public static void copyBreakpointProperties(DebuggerBreakpoint from, AbstractBreakpoint to)
  {
    Map<String, String> properties = from.getProperties();
    if (properties != null)
    {
      for (Map.Entry<String, String> entry : properties.entrySet())
      {
        if (!to.getProperties().containsKey(entry.getKey()))
        {
          to.getProperties().put(entry.getKey(), entry.getValue());
        }
      }
    }
  }
}
