// Stands in for the host IDE's debugger gestures: toggling a breakpoint on the diagram's selection,
// debugging the application, the debuggee reaching an activity, and the debugger's windows.
package oracle.ide;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import oracle.adf.share.dt.debug.AdfContextElement;
import oracle.adfdt.debug.common.DebuggerWindows;
import oracle.adfdt.debug.scope.ScopesElement;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Element;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerEvaluator;

final class DebugGestures
{
  private DebugGestures()
  {
  }

  static void run(IdeMain ide, String command, String[] args, Context context, File folder, PrintStream out)
    throws Exception
  {
    Debugger debugger = Debugger.getDebugger();
    if (command.equals("breakpoint"))
    {
      // Toggles the breakpoint on the activity (selected, as on the diagram), or adds one through the
      // New Breakpoint dialog, its fields filled with the gesture's; then lists the breakpoints.
      if (args.length > 0 && args[0].equals("new"))
      {
        DialogUtil.setFields(Arrays.copyOfRange(args, 1, args.length));
        try
        {
          debugger.createCustomBreakpoint(context);
        }
        finally
        {
          DialogUtil.setFields(new String[0]);
        }
      }
      else if (args.length > 0)
      {
        ide.run("select " + args[0]);
        ide.run("action breakpoint.toggle");
      }
      for (DebuggerBreakpoint breakpoint : debugger.getBreakpoints())
      {
        out.println("  " + debugger.getBreakpointState(breakpoint) + " " + breakpoint);
      }
      return;
    }
    if (command.equals("debug"))
    {
      debugger.startDebugging(context, new File(folder, args[0]).toURI().toURL());
      out.println("debugging " + args[0]);
      return;
    }
    DebuggerEvaluator evaluator = debugger.getEvaluator();
    if (evaluator == null)
    {
      throw new IllegalStateException("no debug session");
    }
    if (command.equals("stop"))
    {
      // The debuggee reaches the activity: the debugger stops at the enabled breakpoint set on it.
      for (DebuggerBreakpoint breakpoint : debugger.getBreakpoints())
      {
        if (args[0].equals(breakpoint.getProperties().get("activityId")) &&
            debugger.getBreakpointState(breakpoint) == DebuggerBreakpoint.BreakpointState.ENABLED)
        {
          debugger.stopAt(context, breakpoint);
          out.println("stopped at " + breakpoint);
          return;
        }
      }
      out.println("no enabled breakpoint at " + args[0]);
      return;
    }
    // The structure (or scopes) window, or the data window of its element so labelled.
    String label = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : null;
    Element root = "scopes".equals(args[0]) ? new ScopesElement() : new AdfContextElement();
    out.println(args[0] + (label != null ? " " + label + " data" : "") + " window:");
    out.print(DebuggerWindows.print(root, label, context, evaluator).replace(folder.toURI().toString(), ""));
  }
}
