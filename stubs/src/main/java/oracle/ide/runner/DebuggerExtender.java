// Stands in for the host IDE's debugger extender: custom breakpoints and execution points.
package oracle.ide.runner;

import javax.swing.event.ChangeListener;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public interface DebuggerExtender
{
  String getID();

  void newDebugSession(Context context);

  void breakpointsLoaded();

  boolean canCreateCustomBreakpoint(String customBreakpointType, Workspace workspace,
                                    Project project);

  DebuggerBreakpointPanel getCustomBreakpointPanel(String customBreakpointType,
                                                   DebuggerBreakpoint debuggerBreakpoint,
                                                   ChangeListener changeListener);

  void breakpointAdded(DebuggerBreakpoint debuggerBreakpoint);

  void breakpointInScope(DebuggerBreakpoint debuggerBreakpoint);

  void breakpointChanged(DebuggerBreakpoint debuggerBreakpoint,
                         DebuggerBreakpoint.BreakpointState newState);

  void updateBreakpointIcon(DebuggerBreakpoint debuggerBreakpoint);

  void breakpointOutOfScope(DebuggerBreakpoint debuggerBreakpoint);

  void breakpointDeleted(DebuggerBreakpoint debuggerBreakpoint);

  void temporaryBreakpointSet(Context context, DebuggerBreakpoint executionPoint);

  boolean breakpointsEqual(DebuggerBreakpoint debuggerBreakpoint,
                           DebuggerBreakpoint extenderBreakpoint);

  boolean canShowBreakpointLocation(Context context, DebuggerBreakpoint debuggerBreakpoint);

  boolean showBreakpointLocation(Context context, DebuggerBreakpoint debuggerBreakpoint);

  void debuggeeStoppedAtBreakpoint(Context context, DebuggerBreakpoint executionPoint);

  boolean canShowIPLocation(Context context, DebuggerBreakpoint executionPoint);

  boolean showIPLocation(Context context, DebuggerBreakpoint executionPoint);

  void setEvaluator(Context context, DebuggerEvaluator evaluator);

  boolean canStepOver(Context context, DebuggerBreakpoint executionPoint);

  DebuggerBreakpoint stepOver(Context context, DebuggerBreakpoint executionPoint);

  boolean canStepInto(Context context, DebuggerBreakpoint executionPoint);

  DebuggerBreakpoint stepInto(Context context, DebuggerBreakpoint executionPoint);

  boolean canStepOut(Context context, DebuggerBreakpoint executionPoint);

  DebuggerBreakpoint stepOut(Context context, DebuggerBreakpoint executionPoint);

  boolean canStepToEndOfMethod(Context context, DebuggerBreakpoint executionPoint);

  DebuggerBreakpoint stepToEndOfMethod(Context context, DebuggerBreakpoint executionPoint);

  boolean canRunToCursor(Context context, DebuggerBreakpoint executionPoint);

  DebuggerBreakpoint runToCursor(Context context, DebuggerBreakpoint executionPoint);
}
