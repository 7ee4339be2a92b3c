package oracle.adfdt.controller.adfc.debug.breakpoint;

import javax.swing.event.ChangeListener;

import oracle.adfdt.controller.adfc.debug.util.UnboundedTaskFlowDocumentMap;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.debug.breakpoint.AbstractBreakpoint;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerAdapter;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointPanel;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;
import oracle.ide.runner.DebuggerExtender;

/**
 * Bridges the IDE debugger to task flow activity breakpoints, tracking the current execution point
 * and supplying step targets as next-activity breakpoints.
 */
public class AdfcBreakpointDebuggerExtender 
  extends DebuggerAdapter
  implements DebuggerExtender
{
  private static final String ID = "oracle.adfdt.controller.adfc.debug.breakpoint";
  
  private AdfcBreakpointModel mBreakpointModel;
  
  public AdfcBreakpointDebuggerExtender(AdfcBreakpointModel breakpointModel)
  {
    mBreakpointModel = breakpointModel;
  }
  
  @Override
  public String getID()
  {
    // Returns the package name, which the debugger uses to tell this extender apart from others.
    return ID; // must be a unique ID
  }

  @Override
  public void newDebugSession(Context context)
  {
    // do nothing
  }

  @Override
  public void breakpointsLoaded()
  {
  }

  private DebuggerEvaluator mEvaluator = null;

  @Override
  public boolean canCreateCustomBreakpoint(String customBreakpointType, Workspace workspace, Project project)
  {
    // Custom breakpoints can only be created within a project; a null project always refuses.
    if (project != null)
    {
      return true;
    }
    return false;
  }

  @Override
  public DebuggerBreakpointPanel getCustomBreakpointPanel(String customBreakpointType, 
                                                          DebuggerBreakpoint debuggerBreakpoint, 
                                                          ChangeListener changeListener)
  {
    ActivityBreakpoint activityBreakpoint = null;
    // A null breakpoint means a new one is being defined, so the panel is given no existing
    // breakpoint to edit.
    if (debuggerBreakpoint != null)
    {
      activityBreakpoint = new ActivityBreakpoint(debuggerBreakpoint);
    }
    return new ActivityBreakpointPanel(mBreakpointModel, activityBreakpoint, changeListener);
  }

  @Override
  public void breakpointAdded(DebuggerBreakpoint debuggerBreakpoint)
  {
    // do nothing
  }

  @Override
  public void breakpointInScope(DebuggerBreakpoint debuggerBreakpoint)
  {
    ActivityBreakpoint activityBreakpoint = new ActivityBreakpoint(debuggerBreakpoint);
    mBreakpointModel.markActivityBreakpointInScope(activityBreakpoint);
    AdfcDiagramDebuggerUtils.refreshActivityBreakpointPseudoClasses(activityBreakpoint);
  }

  @Override
  public void breakpointChanged(DebuggerBreakpoint debuggerBreakpoint, 
                                DebuggerBreakpoint.BreakpointState newState)
  {
    // do nothing
  }
  
  /**
   * @param debuggerBreakpoint
   * 
   * Fired when the icon should be updated; refreshes the breakpoint's
   * pseudo-classes on the diagram.
   */
  @Override
  public void updateBreakpointIcon(DebuggerBreakpoint debuggerBreakpoint)
  {
    ActivityBreakpoint activityBreakpoint = new ActivityBreakpoint(debuggerBreakpoint);
    AdfcDiagramDebuggerUtils.refreshActivityBreakpointPseudoClasses(activityBreakpoint);
  }

  @Override
  public void breakpointOutOfScope(DebuggerBreakpoint debuggerBreakpoint)
  {
    ActivityBreakpoint activityBreakpoint = new ActivityBreakpoint(debuggerBreakpoint);
    mBreakpointModel.markActivityBreakpointOutOfScope(activityBreakpoint);
    // Passing null clears the in-scope marking on the diagram after the model has been updated.
    AdfcDiagramDebuggerUtils.refreshActivityBreakpointPseudoClasses(activityBreakpoint, null);
  }

  @Override
  public void breakpointDeleted(DebuggerBreakpoint debuggerBreakpoint)
  {
    //do nothing
  }

  @Override
  public void temporaryBreakpointSet(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // do nothing
  }

  @Override
  public boolean breakpointsEqual(DebuggerBreakpoint debuggerBreakpoint, 
                                  DebuggerBreakpoint debuggerExtenderBreakpoint)
  {
    ActivityBreakpoint activityBreakpoint = new ActivityBreakpoint(debuggerBreakpoint);
    ActivityBreakpoint extendedActivityBreakpoint = new ActivityBreakpoint(debuggerExtenderBreakpoint);
    // Equality is decided by the wrapped ActivityBreakpoint, not by identity of the debugger
    // objects.
    return activityBreakpoint.equals(extendedActivityBreakpoint);
  }

  @Override
  public boolean canShowBreakpointLocation(Context context, DebuggerBreakpoint debuggerBreakpoint)
  {
    return true; // always show the activity breapoint location, even if it is not parsable (and not shown on canvas)
  }

  @Override
  public boolean showBreakpointLocation(Context context, DebuggerBreakpoint debuggerBreakpoint)
  {
    ActivityBreakpoint activityBreakpoint = new ActivityBreakpoint(debuggerBreakpoint);

    // open the diagram at the activity if possible
    if (AdfcDiagramDebuggerUtils.openEditor(activityBreakpoint.getDocumentName(), 
                                            activityBreakpoint.getTaskFlowId(), 
                                            activityBreakpoint.getActivityId()))
    {
      AdfcDiagramDebuggerUtils.selectActivityBreakpoint(activityBreakpoint);
      return true;
    }
    return false;
  }

  @Override
  public void debuggeeStoppedAtBreakpoint(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // A new stop resets both flags so the location is evaluated and shown once more for this stop.
    mExecutionPoint = new ActivityExecutionPoint(debuggerExecutionPoint);
    mExecutionPointRendered = false;
    mExecutionPointEvaluated = false;
  }

  @Override
  public boolean canShowIPLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    //here we can always show the location, including the case where the pause button was clicked
    // instead of a breakpoint being hit. this case may not have the full complement of information.
    return true;
  }

  @Override
  public boolean showIPLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // If information is missing, rendering is deferred until setEvaluator supplies an evaluator;
    // returning true still reports the location as handled.
    if (!mExecutionPoint.isMissingInformation())
    {
      mExecutionPointRendered = true;
      return showIPLocationImpl();
    }
    // mExecutionPointRendered stays false here so setEvaluator will render once information is
    // evaluated.
    return true;
  }

  private boolean showIPLocationImpl()
  {
    // open the diagram at the activity if possible
    if (AdfcDiagramDebuggerUtils.openEditor(
      mExecutionPoint.getDocumentName(), mExecutionPoint.getTaskFlowId(), mExecutionPoint.getActivityId()))
    {
      AdfcDiagramDebuggerUtils.addActivityExecutionPointPseudoClass(mExecutionPoint);
      return true;
    }
    return false;
  }

  @Override
  public void setEvaluator(Context context, DebuggerEvaluator evaluator)
  {
    mEvaluator = evaluator;

    // .. populate CATW task flow document map the first time an evaluator is set
    UnboundedTaskFlowDocumentMap unboundedTaskFlowDocumentMap = UnboundedTaskFlowDocumentMap.getInstance();
    // The unbounded task flow document map is filled only from the first evaluator seen and reused
    // afterwards.
    if (!unboundedTaskFlowDocumentMap.isPopulated())
    {
      unboundedTaskFlowDocumentMap.populate(evaluator);
    }

    // .. evaluate missing information once (if required)
    if (!mExecutionPointEvaluated)
    {
      mExecutionPointEvaluated = true;
      mExecutionPoint.evaluateMissingInformation(mEvaluator);
    }

    // .. show IP location once (if required)
    if (!mExecutionPointRendered)
    {
      mExecutionPointRendered = true; 
      showIPLocationImpl();
    }
  }

  @Override
  public void debuggerResuming(DebuggerEvent debuggerEvent)
  {
    // Clearing the execution point and evaluator disables all step actions until the next stop.
    super.debuggerResuming(debuggerEvent);
    if (mExecutionPoint != null)
    {
      AdfcDiagramDebuggerUtils.removeActivityExecutionPointPseudoClass(mExecutionPoint);
      mExecutionPoint = null;
    }
    mEvaluator = null;
  }

  @Override
  public void debuggerFinished(DebuggerEvent debuggerEvent)
  {
    super.debuggerFinished(debuggerEvent);
    if (mExecutionPoint != null)
    {
      AdfcDiagramDebuggerUtils.removeActivityExecutionPointPseudoClass(mExecutionPoint);
      mExecutionPoint = null;
    }
    mEvaluator = null;
  }

  @Override
  public boolean canStepOver(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // Stepping needs both a current stop and an evaluator; before setEvaluator runs, steps are
    // unavailable.
    if (mExecutionPoint != null && mEvaluator !=null)
    {
      return true;
    }
    return false;
  }

  private ActivityExecutionPoint mExecutionPoint = null;
  private boolean mExecutionPointRendered;
  private boolean mExecutionPointEvaluated;

  @Override
  public DebuggerBreakpoint stepOver(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    if (mExecutionPoint != null && mEvaluator !=null)
    {
      // .. evaluate missing information once (if required)
      if (!mExecutionPointEvaluated)
      {
        mExecutionPointEvaluated = true;
        mExecutionPoint.evaluateMissingInformation(mEvaluator);
      }

      String viewPortId = mExecutionPoint.getViewPortId();
      int pageFlowStackIndex = mExecutionPoint.getPageFlowStackIndex();
      AbstractBreakpoint stepOverBreakpoint = 
        new NextActivityBreakpointDefinition(viewPortId, pageFlowStackIndex,
                                             NextActivityBreakpointDefinition.NEXT_ACTIVITY_IN_THIS);
      return stepOverBreakpoint;
    }
    return null;
  }

  @Override
  public boolean canStepInto(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    if (mExecutionPoint != null && mEvaluator !=null)
    {
      // .. evaluate missing information once (if required)
      if (!mExecutionPointEvaluated)
      {
        mExecutionPointEvaluated = true;
        mExecutionPoint.evaluateMissingInformation(mEvaluator);
      }

      // can only step into task flow call activities
      String activityType = mExecutionPoint.getActivityType();
      if (ActivityType.TASK_FLOW_CALL.getElementName().equals(activityType))
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public DebuggerBreakpoint stepInto(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // Unlike canStepInto, this does not evaluate missing information; it relies on canStepInto
    // having run first.
    if (mExecutionPoint != null && mEvaluator !=null)
    {
      String viewPortId = mExecutionPoint.getViewPortId();
      int pageFlowStackIndex = mExecutionPoint.getPageFlowStackIndex();
      AbstractBreakpoint stepIntoBreakpoint = 
        new NextActivityBreakpointDefinition(viewPortId, pageFlowStackIndex,
                                             NextActivityBreakpointDefinition.NEXT_ACTIVITY_IN_CALLEE);
      return stepIntoBreakpoint;
    }
    return null;
  }


  @Override
  public boolean canStepOut(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    if (mExecutionPoint != null && mEvaluator !=null)
    {
      // .. evaluate missing information once (if required)
      if (!mExecutionPointEvaluated)
      {
        mExecutionPointEvaluated = true;
        mExecutionPoint.evaluateMissingInformation(mEvaluator);
      }

      int pageFlowStackIndex = mExecutionPoint.getPageFlowStackIndex();
      // Index 0 is the root task flow, which has no caller to step out to.
      if (pageFlowStackIndex > 0) // not possible in root task flow
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public DebuggerBreakpoint stepOut(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    if (mExecutionPoint != null && mEvaluator !=null)
    {
      String viewPortId = mExecutionPoint.getViewPortId();
      int pageFlowStackIndex = mExecutionPoint.getPageFlowStackIndex();
      AbstractBreakpoint stepOutBreakpoint = 
        new NextActivityBreakpointDefinition(viewPortId, pageFlowStackIndex,
                                             NextActivityBreakpointDefinition.NEXT_ACTIVITY_IN_CALLER);
      return stepOutBreakpoint;
    }
    return null;
  }

  @Override
  public boolean canStepToEndOfMethod(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // always return false. this extension does not support step to end of method, and the step out (to caller) is 
    // unlikely to be confused with a step to end of method in a task flow
    return false;
  }

  @Override
  public DebuggerBreakpoint stepToEndOfMethod(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // always return null. this extension does not support step to end of method, and the step out (to caller) is 
    // unlikely to be confused with a step to end of method in a task flow
    return null;
  }

  @Override
  public boolean canRunToCursor(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // always return false. this extension does not support run to cursor.
    return false;
  }

  @Override
  public DebuggerBreakpoint runToCursor(Context context, DebuggerBreakpoint debuggerExecutionPoint)
  {
    // always return null. this extension does not support run to cursor.
    return null;
  }
}
