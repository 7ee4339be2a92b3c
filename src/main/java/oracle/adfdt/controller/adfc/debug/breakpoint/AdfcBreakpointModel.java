/*
 * Keeps one shared registry of activity breakpoints. It sends each create, delete, enable, disable
 * and edit request to the IDE debugger through a DebuggerExtenderCallback. Breakpoints are matched
 * by document name, then task flow id, then activity id. The bulk operations first query the
 * registry with those keys, then apply the single-breakpoint operation to each match and report
 * whether any call succeeded. The registry list changes only through markActivityBreakpointInScope
 * and markActivityBreakpointOutOfScope. The callback must be set before any create, delete,
 * enable, disable, edit or scope call.
 */
package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.debug.breakpoint.BreakpointUtils;
import oracle.ide.Context;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerExtenderCallback;

/**
 * The <b>AdfcBreakpointModel</b> class (singleton) is the model of activity breakpoints.
 * It keeps track of the activity breakpoints that are in scope; it also
 * creates, deletes and modifies them.
 *
 * <p>
 *
 * The model utilizes a debugger extender callback object
 * (<code>mDebuggerExtenderCallback</code> member) to interact with the
 * IDE-provided breakpoints infrastructure.
 */
public final
class AdfcBreakpointModel
{
  /**
   * Private so that INSTANCE is the only instance.
   */
  private
  AdfcBreakpointModel ()
  {
  }

  public static
  AdfcBreakpointModel getInstance ()
  {
    // INSTANCE is built when the class is initialised, so this never returns null and needs no
    // locking.
    return INSTANCE;
  }

  public
  void setDebuggerExtenderCallback (
    DebuggerExtenderCallback debuggerExtenderCallback)
  {
    // Replaces any earlier callback; passing null makes getActivityBreakpointState return null
    // again.
    mDebuggerExtenderCallback = debuggerExtenderCallback;
  }

  private static final AdfcBreakpointModel INSTANCE =
    new AdfcBreakpointModel ();

  /**
   * Null until setDebuggerExtenderCallback runs; only getActivityBreakpointState checks for null,
   * the other debugger operations dereference it directly.
   */
  private DebuggerExtenderCallback mDebuggerExtenderCallback = null;

  public
  List<ActivityBreakpoint> getActivityBreakpoints (String documentName)
  {
    // Builds a new list instead of exposing mActivityBreakpoints, so callers may delete the
    // returned breakpoints while iterating without changing the list they walk. documentName must
    // be non-null because equals is called on it.
    List<ActivityBreakpoint> activityBreakpoints =
      new LinkedList<ActivityBreakpoint>();

    for (ActivityBreakpoint activityBreakpoint : mActivityBreakpoints)
    {
      if (documentName.equals (
        activityBreakpoint.getDocumentName ()))
      {
        activityBreakpoints.add (activityBreakpoint);
      }
    }

    return activityBreakpoints;
  }

  public
  List<ActivityBreakpoint> getActivityBreakpoints (String documentName,
    String taskFlowId)
  {
    List<ActivityBreakpoint> activityBreakpoints =
      new LinkedList<ActivityBreakpoint>();

    for (ActivityBreakpoint activityBreakpoint : mActivityBreakpoints)
    {
      // Both keys must match exactly. For example, a breakpoint in document "a.xml" with task flow
      // "tf1" is returned for ("a.xml", "tf1") but not for ("a.xml", "").
      if (documentName.equals (
        activityBreakpoint.getDocumentName ()) && taskFlowId.equals (
        activityBreakpoint.getTaskFlowId ()))
      {
        activityBreakpoints.add (activityBreakpoint);
      }
    }

    return activityBreakpoints;
  }

  public
  List<ActivityBreakpoint> getActivityBreakpoints (String documentName,
    String taskFlowId, String activityId)
  {
    // The same activity may have more than one breakpoint in the registry, so the result can hold
    // several entries or none.
    List<ActivityBreakpoint> activityBreakpoints =
      new LinkedList<ActivityBreakpoint>();

    for (ActivityBreakpoint activityBreakpoint : mActivityBreakpoints)
    {
      if (documentName.equals (activityBreakpoint.getDocumentName ()) &&
        taskFlowId.equals (activityBreakpoint.getTaskFlowId ()) && 
        activityId.equals (activityBreakpoint.getActivityId ()))
      {
        activityBreakpoints.add (activityBreakpoint);
      }
    }

    return activityBreakpoints;
  }

  public
  DebuggerBreakpoint.BreakpointState getActivityBreakpointState (
    ActivityBreakpoint activityBreakpoint)
  {
    // Without a callback there is no debugger to ask, and null is returned instead of a state.
    if (mDebuggerExtenderCallback != null)
    {
      DebuggerBreakpoint debuggerBreakpoint =
        activityBreakpoint.asDebuggerBreakpoint ();
      
      return mDebuggerExtenderCallback.getBreakpointState (debuggerBreakpoint);
    }
    
    return null;
  }

  URL getNewActivityBreakpointScope (Context context)
  {
    // The debugger's default scope is turned into a URL for the given context by BreakpointUtils;
    // this needs the callback to be set.
    DebuggerBreakpoint.BreakpointScope defaultBreakpointScope = 
      mDebuggerExtenderCallback.getDefaultBreakpointScope ();
    
    return BreakpointUtils.resolveBreakpointScope (context, 
      defaultBreakpointScope);
  }

  void markActivityBreakpointInScope (ActivityBreakpoint activityBreakpoint)
  {
    // A plain add: adding the same breakpoint twice stores it twice.
    mActivityBreakpoints.add (activityBreakpoint);
  }

  void markActivityBreakpointOutOfScope (ActivityBreakpoint activityBreakpoint)
  {
    // LinkedList.remove drops only the first equal element, so a breakpoint added twice needs two
    // calls.
    mActivityBreakpoints.remove (activityBreakpoint);
  }

  /**
   * The registry consulted by every getActivityBreakpoints overload; it is never replaced, only
   * added to and removed from.
   */
  private List<ActivityBreakpoint> mActivityBreakpoints =
    new LinkedList<ActivityBreakpoint>();

  public
  ActivityBreakpoint createActivityBreakpoint (URL scope, String documentName,
    String taskFlowId, String activityId, String activityType)
  {
    ActivityBreakpointDefinition activityDefinition =
      new ActivityBreakpointDefinition (documentName, taskFlowId, activityId,
      activityType);

    // The scope is set on the definition before the debugger creates the breakpoint from it.
    activityDefinition.setScope (scope);

    return createActivityBreakpoint (activityDefinition);
  }

  public
  ActivityBreakpoint createActivityBreakpoint (
    ActivityBreakpointDefinition activityBreakpointDefinition)
  {
    // The debugger creates the real breakpoint. The returned ActivityBreakpoint wraps it, and the
    // matching diagram nodes get their breakpoint styles refreshed. The breakpoint is not added to
    // mActivityBreakpoints here.
    DebuggerBreakpoint debuggerBreakpoint =
      mDebuggerExtenderCallback.addBreakpoint (
      activityBreakpointDefinition);

    ActivityBreakpoint activityBreakpoint =
        new ActivityBreakpoint (debuggerBreakpoint);

    AdfcDiagramDebuggerUtils.refreshActivityBreakpointPseudoClasses (
        activityBreakpoint);

    return activityBreakpoint;
  }

  public
  boolean deleteActivityBreakpoints (String documentName, String taskFlowId,
    String activityId)
  {
    List<ActivityBreakpoint> activityBreakpoints =
      getActivityBreakpoints (documentName, taskFlowId, activityId);

    // Becomes true as soon as one deletion succeeds. For example, with two matches where the first
    // deletion fails and the second succeeds, the result is true.
    boolean activityBreakpointDeleted = false;
    
    for (ActivityBreakpoint activityBreakpoint : activityBreakpoints)
    {
      // Passes true so the diagram styles of each deleted breakpoint are refreshed.
      if (deleteActivityBreakpoint (
        activityBreakpoint, true))
      {
        activityBreakpointDeleted = true;
      }
    }
    
    return activityBreakpointDeleted;
  }

  public
  boolean deleteActivityBreakpoint (ActivityBreakpoint activityBreakpoint,
    boolean refreshActivityBreakpointPseudoClasses)
  {
    // Removes the breakpoint from the registry before asking the debugger, so it leaves the
    // registry even when the debugger reports failure.
    markActivityBreakpointOutOfScope (activityBreakpoint);

    DebuggerBreakpoint debuggerBreakpoint =
      activityBreakpoint.asDebuggerBreakpoint ();
    
    boolean activityBreakpointDeleted = 
      mDebuggerExtenderCallback.deleteBreakpoint (debuggerBreakpoint);
    
    // The diagram is refreshed with a null state only when the debugger confirms the deletion and
    // the caller asked for it.
    if (activityBreakpointDeleted && 
      refreshActivityBreakpointPseudoClasses)
    {
      AdfcDiagramDebuggerUtils.refreshActivityBreakpointPseudoClasses (
        activityBreakpoint, null);
    }
    
    return activityBreakpointDeleted;
  }

  void toggleActivityBreakpoints (URL scope, String documentName,
    String taskFlowId, String activityId, String activityType)
  {
    List<ActivityBreakpoint> activityBreakpoints =
      getActivityBreakpoints (documentName, taskFlowId, activityId);

    // With no match, one breakpoint is created with the given scope and type. Otherwise every
    // match is deleted, so two toggles in a row first add and then remove.
    if (activityBreakpoints.size () == 0)
    {
      createActivityBreakpoint (scope, documentName, taskFlowId, 
        activityId, activityType);
    }
    else
    {
      for (ActivityBreakpoint activityBreakpoint : activityBreakpoints)
      {
        deleteActivityBreakpoint (activityBreakpoint, true);
      }
    }
  }

  boolean enableActivityBreakpoints (String documentName, String taskFlowId,
    String activityId)
  {
    List<ActivityBreakpoint> activityBreakpoints =
      getActivityBreakpoints (documentName, taskFlowId, activityId);
  
    // Same pattern as deleteActivityBreakpoints: true if at least one matching breakpoint was
    // enabled.
    boolean activityBreakpointEnabled = false;
    
    for (ActivityBreakpoint activityBreakpoint : activityBreakpoints)
    {
      if (enableActivityBreakpoint (activityBreakpoint))
      {
        activityBreakpointEnabled = true;
      }
    }
    
    return activityBreakpointEnabled;
  }

  boolean enableActivityBreakpoint (ActivityBreakpoint activityBreakpoint)
  {
    DebuggerBreakpoint debuggerBreakpoint = 
      activityBreakpoint.asDebuggerBreakpoint ();

    // Enabling and disabling share one debugger call and differ only in the boolean flag.
    boolean activityBreakpointEnabled = 
      mDebuggerExtenderCallback.setEnableBreakpoint (debuggerBreakpoint, 
        true);
    
    return activityBreakpointEnabled;
  }

  boolean disableActivityBreakpoints (String documentName, String taskFlowId,
    String activityId)
  {
    List<ActivityBreakpoint> activityBreakpoints =
      getActivityBreakpoints (documentName, taskFlowId, activityId);
  
    // True if at least one matching breakpoint was disabled; false when none match.
    boolean activityBreakpointDisabled = false;
    
    for (ActivityBreakpoint activityBreakpoint : activityBreakpoints)
    {
      if (disableActivityBreakpoint (activityBreakpoint))
      {
        activityBreakpointDisabled = true;
      }
    }
    
    return activityBreakpointDisabled;
  }

  boolean disableActivityBreakpoint (ActivityBreakpoint activityBreakpoint)
  {
    DebuggerBreakpoint debuggerBreakpoint = 
      activityBreakpoint.asDebuggerBreakpoint ();

    boolean activityBreakpointDisabled = 
      mDebuggerExtenderCallback.setEnableBreakpoint (debuggerBreakpoint,
        false);
    
    return activityBreakpointDisabled;
  }

  boolean editActivityBreakpoints (String documentName, String taskFlowId,
    String activityId)
  {
    List<ActivityBreakpoint> activityBreakpoints =
      getActivityBreakpoints (documentName, taskFlowId, activityId);

    // True if at least one matching breakpoint was edited; an edit call is made for every match in
    // turn.
    boolean activityBreakpointEdited = false;
    
    for (ActivityBreakpoint activityBreakpoint : activityBreakpoints)
    {
      if (editActivityBreakpoint (activityBreakpoint))
      {
        activityBreakpointEdited = true;
      }
    }
    
    return activityBreakpointEdited;
  }

  boolean editActivityBreakpoint (ActivityBreakpoint activityBreakpoint)
  {
    DebuggerBreakpoint debuggerBreakpoint = 
      activityBreakpoint.asDebuggerBreakpoint ();

    // The debugger performs the edit and reports whether it succeeded; this class adds nothing.
    boolean activityBreakpointEdited = 
      mDebuggerExtenderCallback.editBreakpoint (debuggerBreakpoint);
    
    return activityBreakpointEdited;
  }
}
