package oracle.adfdt.controller.adfc.debug.breakpoint;

/**
 * Constants-only class for internal use in the breakpoint feature.
 */
final class AdfcBreakpointConstants {
    /*
     * Breakpoint detail variable fields.
     */
    static final String PROJECT_ROOT_KEY = "projectRoot";
    /**
     * These names match the parameter names in ActivityExecutionPoint and must stay in step with
     * the fields of the debuggee's detail variable.
     */
    static final String DOCUMENT_NAME_KEY = "documentName";
    static final String TASK_FLOW_ID_KEY = "taskFlowId";
    static final String UNBOUNDED_KEY = "unbounded";
    static final String ACTIVITY_ID_KEY = "activityId";
    static final String ACTIVITY_TYPE_KEY = "activityType";
    static final String VIEW_PORT_ID_KEY = "viewPortId";
    static final String REGION_KEY = "region";
    static final String PAGE_FLOW_STACK_INDEX_KEY = "pageFlowStackIndex";

    /*
     * ADF implementation model classes.
     */
    static final String ACTIVITY_BREAKPOINT_METHOD_NAME = "oracle.adfinternal.controller.debug.ActivityBreakpointFacadeImpl.markActivityBreakpoint";

    private AdfcBreakpointConstants() {
        // Constants-only class: do not invoke the constructor
    }
}
