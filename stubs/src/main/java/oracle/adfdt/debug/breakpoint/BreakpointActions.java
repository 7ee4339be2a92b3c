// Stands in for the framework debugger's breakpoint actions.
package oracle.adfdt.debug.breakpoint;

import oracle.ide.controller.IdeAction;

public class BreakpointActions
{
  public static final IdeAction TOGGLE_BREAKPOINT = IdeAction.find("breakpoint.toggle");
  public static final IdeAction ENABLE_BREAKPOINT = IdeAction.find("breakpoint.enable");
  public static final IdeAction DISABLE_BREAKPOINT = IdeAction.find("breakpoint.disable");
  public static final IdeAction EDIT_BREAKPOINT = IdeAction.find("breakpoint.edit");
}
