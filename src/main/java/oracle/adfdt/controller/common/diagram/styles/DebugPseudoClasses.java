package oracle.adfdt.controller.common.diagram.styles;

/**
 * Style sheet pseudo-classes that the debugger sets on diagram nodes: one for each breakpoint
 * state, and one for the node where execution stopped.
 */
public final class DebugPseudoClasses
{
  /**
   * Holds constants only; the private constructor keeps the class from being instantiated.
   */
  private DebugPseudoClasses()
  {
  }

  /** An enabled breakpoint. */
  public static final String BREAKPOINT = "breakpoint";

  /** A breakpoint that is switched off. */
  public static final String BREAKPOINT_DISABLED = "breakpointDisabled";

  /** The node where execution is stopped. */
  public static final String EXECUTION_POINT = "executionPoint";

  /**
   * A node carries at most one of these at a time.
   */
  public static final String[] ALL_BREAKPOINT_PSEUDO_CLASSES =
  {
    BREAKPOINT, BREAKPOINT_DISABLED
  };
}
