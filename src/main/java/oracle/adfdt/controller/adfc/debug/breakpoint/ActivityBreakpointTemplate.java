package oracle.adfdt.controller.adfc.debug.breakpoint;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.adfdt.debug.breakpoint.AbstractBreakpoint;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerMethodBreakpoint;

/**
 * Custom breakpoint template used to get a breakpoint header in the debugger Breakpoints
 * Navigator.
 */
public class ActivityBreakpointTemplate extends AbstractBreakpoint implements DebuggerMethodBreakpoint {
    //Constructor
    public ActivityBreakpointTemplate() {
        // Conditions cannot be edited on this template, which exists only to supply the header
        // row.
        setCanEditCondition(false);
        setCustomTypeString(TYPE);
        setKind(KIND);
    }

    //DebuggerMethodBreakpoint implementation
    public String getMethodName() {
        // There is no real Java method behind this breakpoint, so no method name is given.
        return null;
    }

    //Fields
    public static final String TYPE = AdfcDebugArb.getString(0);
    /**
     * Reported as a method breakpoint so the navigator groups it with that kind.
     */
    public static final DebuggerBreakpoint.BreakpointKind KIND = DebuggerBreakpoint.BreakpointKind.METHOD;
}
