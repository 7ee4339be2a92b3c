package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.adfdt.debug.breakpoint.AbstractBreakpoint;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerMethodBreakpoint;

/**
 * This method breakpoint definition is used to capture information about the
 * next activity execution. This works by using a method breakpoint on
 * markActivityBreakpoint in ActivityBreakpointFacadeImpl.  The breakpoint
 * fires on activity executions in the given view port. A hidden condition is
 * used to filter out activity executions that occur deeper in the page flow
 * stack than the requested level. A custom description is formatted from the
 * constructor arguments so the breakpoint can describe itself.
 */
class NextActivityBreakpointDefinition
  extends AbstractBreakpoint
  implements DebuggerMethodBreakpoint {

  // Used to format a string template for the hidden condition.
  private static final String CONDITION =
    "(\"{0}\".equals(activityBreakpointDetail.viewPortId)) && " +
    "(activityBreakpointDetail.pageFlowStackIndex <= {1})";

  // Indicates that we should imagine the point would occur in the caller.
  // Easier to use when adjusting the pageFlowStackIndex.
  static final int NEXT_ACTIVITY_IN_CALLER = -1;

  // Indicates that we should imagine the point would occur at the top/bottom
  // of this page flow. Easier to use when adjusting the pageFlowStackIndex.
  static final int NEXT_ACTIVITY_IN_THIS = 0;

  // Indicates that we should imagine the point would occur in the callee.
  // Easier to use when adjusting the pageFlowStackIndex.
  static final int NEXT_ACTIVITY_IN_CALLEE = +1;

  // Constructs a method breakpoint on markActivityBreakpoint and also formats
  // the strings required for this object's description and hidden condition.
  NextActivityBreakpointDefinition(
    String viewPortId,
    int pageFlowStackIndex,
    int pageFlowStackComparison) {

    // First format the hidden condition.
    String hiddenCondition =
      MessageFormat.format(
        CONDITION,
        viewPortId,
        Integer.valueOf(pageFlowStackIndex + pageFlowStackComparison));
    // The comparison offset is added to the stack index here. With index 2 and
    // NEXT_ACTIVITY_IN_CALLER the condition becomes pageFlowStackIndex <= 1, so only executions in
    // the caller or shallower levels stop. The view port id is placed inside the quotes of a Java
    // string literal.
    this.setHiddenCondition(hiddenCondition);

    // Add entries for the properties used in the hidden condition.
    Map<String, String> properties = new HashMap<String, String>();
    // Only the view port id is recorded as a property, even though the condition also uses the
    // adjusted stack index.
    properties.put("viewPortId", viewPortId);
    this.setProperties(properties);

    // Now format the custom description.
    String customDescription =
      MessageFormat.format(
        DESCRIPTION,
        viewPortId,
        Integer.valueOf(pageFlowStackIndex),
        Integer.valueOf(pageFlowStackComparison));
    // The description receives the raw index and the comparison separately, not their sum, so it
    // can show both.
    this.setCustomDescription(customDescription);

    // Disable the ability to view/edit the condition.
    this.setCanEditCondition(false);

    // Customize the type string.
    this.setCustomTypeString(TYPE);

    // Set the breakpoint kind.
    this.setKind(KIND);
  }

  /**
   * The breakpoint is placed on the fully qualified runtime method named below, so that method's
   * name must not change independently of this constant.
   */
  public String getMethodName() {
    return METHOD_NAME;
  }

  /**
   * KIND, TYPE and DESCRIPTION are static and therefore set up before any constructor runs, even
   * though they are declared after the constructor.
   */
  private static final DebuggerBreakpoint.BreakpointKind KIND =
    DebuggerBreakpoint.BreakpointKind.METHOD;

  private static final String TYPE =
    AdfcDebugArb.getString(3);

  private static final String DESCRIPTION =
    AdfcDebugArb.getString(4);

  // The name of the method to breakpoint on.
  private static final String METHOD_NAME =
    "oracle.adfinternal.controller.debug.ActivityBreakpointFacadeImpl.markActivityBreakpoint";
}
