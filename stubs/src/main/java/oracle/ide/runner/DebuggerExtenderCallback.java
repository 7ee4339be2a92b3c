// Stands in for the host IDE's callback an extender uses to manage its breakpoints. The debugger
// keeps each added breakpoint (a copy of the definition's kind and properties) with its state and
// tells the extender about it.
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.dialogs.DialogUtil;

public class DebuggerExtenderCallback
{
  private final DebuggerExtender mExtender;
  private final List<DebuggerBreakpoint> mBreakpoints = new CopyOnWriteArrayList<>();
  private final Map<DebuggerBreakpoint, DebuggerBreakpoint.BreakpointState> mStates =
    new HashMap<>();

  private final Set<String> mCustomTypes = new LinkedHashSet<>();

  DebuggerExtenderCallback(DebuggerExtender extender)
  {
    mExtender = extender;
  }

  /** Custom breakpoint types by name, with their kind and template (the new-breakpoint dialog). */
  public void registerCustomBreakpointType(String type, DebuggerBreakpoint.BreakpointKind kind,
                                           DebuggerBreakpoint template)
  {
    mCustomTypes.add(type);
  }

  public DebuggerBreakpoint addBreakpoint(DebuggerBreakpoint definition)
  {
    DebuggerBreakpoint breakpoint = new KeptBreakpoint(definition);
    mBreakpoints.add(breakpoint);
    mStates.put(breakpoint, DebuggerBreakpoint.BreakpointState.ENABLED);
    mExtender.breakpointAdded(breakpoint);
    mExtender.breakpointInScope(breakpoint);
    return breakpoint;
  }

  public boolean deleteBreakpoint(DebuggerBreakpoint breakpoint)
  {
    DebuggerBreakpoint kept = find(breakpoint);
    if (kept == null)
    {
      return false;
    }
    mBreakpoints.remove(kept);
    mStates.remove(kept);
    mExtender.breakpointOutOfScope(kept);
    mExtender.breakpointDeleted(kept);
    return true;
  }

  /**
   * The new-breakpoint dialog for a registered custom type: the extender's panel, its fields filled
   * as a user types them, answered OK when it can; the breakpoint it gives is added. Null if none is.
   */
  public DebuggerBreakpoint createCustomBreakpoint(String type, Context context)
  {
    DebuggerBreakpointPanel panel = mCustomTypes.contains(type)
      && mExtender.canCreateCustomBreakpoint(type, context.getWorkspace(), context.getProject())
      ? mExtender.getCustomBreakpointPanel(type, null, event -> { }) : null;
    if (panel != null)
    {
      DialogUtil.fill(panel.getPanel());
    }
    if (panel == null || !DialogUtil.answer("New Breakpoint", panel.canOk() == null) || panel.veto())
    {
      return null;
    }
    DebuggerBreakpoint definition = panel.onOk();
    return definition == null ? null : addBreakpoint(definition);
  }

  /** The breakpoint dialog: the extender's panel, answered OK unless the dialog setting says no. */
  public boolean editBreakpoint(DebuggerBreakpoint breakpoint)
  {
    DebuggerBreakpoint kept = find(breakpoint);
    DebuggerBreakpointPanel panel = kept == null ? null
      : mExtender.getCustomBreakpointPanel(null, kept, event -> { });
    if (panel == null || !DialogUtil.answer("Edit Breakpoint", panel.canOk() == null) || panel.veto())
    {
      return false;
    }
    panel.onOk();
    return true;
  }

  public DebuggerBreakpoint.BreakpointState getBreakpointState(DebuggerBreakpoint breakpoint)
  {
    DebuggerBreakpoint kept = find(breakpoint);
    return kept == null ? null : mStates.get(kept);
  }

  public DebuggerBreakpoint.BreakpointScope getDefaultBreakpointScope()
  {
    return DebuggerBreakpoint.BreakpointScope.GLOBAL;
  }

  public boolean setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enable)
  {
    DebuggerBreakpoint kept = find(breakpoint);
    if (kept == null)
    {
      return false;
    }
    DebuggerBreakpoint.BreakpointState state = enable ? DebuggerBreakpoint.BreakpointState.ENABLED
                                                      : DebuggerBreakpoint.BreakpointState.DISABLED;
    if (mStates.put(kept, state) != state)
    {
      mExtender.breakpointChanged(kept, state);
      mExtender.updateBreakpointIcon(kept);
    }
    return true;
  }

  /** The breakpoints kept for the extender. */
  public List<DebuggerBreakpoint> getBreakpoints()
  {
    return new ArrayList<>(mBreakpoints);
  }

  /** The registered custom breakpoint types, in the order they were registered. */
  Set<String> getCustomBreakpointTypes()
  {
    return mCustomTypes;
  }

  DebuggerExtender getExtender()
  {
    return mExtender;
  }

  private DebuggerBreakpoint find(DebuggerBreakpoint breakpoint)
  {
    for (DebuggerBreakpoint kept : mBreakpoints)
    {
      if (kept == breakpoint || mExtender.breakpointsEqual(kept, breakpoint))
      {
        return kept;
      }
    }
    return null;
  }

  private static final class KeptBreakpoint implements DebuggerBreakpoint
  {
    private final BreakpointKind mKind;
    private final Map<String, String> mProperties;

    KeptBreakpoint(DebuggerBreakpoint definition)
    {
      mKind = definition.getKind();
      Map<String, String> properties = definition.getProperties();
      mProperties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public BreakpointKind getKind()
    {
      return mKind;
    }

    public Map<String, String> getProperties()
    {
      return mProperties;
    }

    @Override
    public String toString()
    {
      return mKind + " " + new java.util.TreeMap<>(mProperties);
    }
  }
}
