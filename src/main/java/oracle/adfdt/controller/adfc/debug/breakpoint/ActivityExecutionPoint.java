package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.util.Map;

import oracle.adfdt.controller.adfc.debug.util.UnboundedTaskFlowDocumentMap;
import oracle.adfdt.debug.breakpoint.DebuggerBreakpointDecorator;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Breakpoint decorator that defines the execution point of an activity breakpoint. Used to map
 * the details of the activity which triggered the breakpoint.
 * 
 * 
 * @see ActivityBreakpoint
 */
class ActivityExecutionPoint extends DebuggerBreakpointDecorator {
    /**
     * Name of the variable evaluated in the suspended debuggee frame to recover details missing
     * from the properties.
     */
    private static final String ACTIVITY_BREAKPOINT_DETAIL_VARIABLE = "activityBreakpointDetail";

    private static final String DOCUMENT_NAME_PARAMETER = "documentName";
    private static final String TASK_FLOW_ID_PARAMETER = "taskFlowId";
    private static final String UNBOUNDED_PARAMETER = "unbounded";
    private static final String ACTIVITY_ID_PARAMETER = "activityId";
    private static final String ACTIVITY_TYPE_PARAMETER = "activityType";
    private static final String VIEW_PORT_ID_PARAMETER = "viewPortId";
    private static final String REGION_PARAMETER = "region";
    private static final String PAGE_FLOW_STACK_INDEX_PARAMETER = "pageFlowStackIndex";

    /**
     * Used as the task flow id for activities in an unbounded task flow, whose document name comes
     * from a local map.
     */
    private static final String EMPTY_STRING = "";

    private String mDocumentName;
    private String mTaskFlowId;
    /**
     * Booleans need a separate "known" flag because false cannot mark them as missing the way null
     * does for strings.
     */
    private boolean mUnboundedKnown;
    private boolean mUnbounded;
    private String mActivityId;
    private String mActivityType;
    private String mViewPortId;
    private boolean mRegionKnown;
    private boolean mRegion;
    private int mPageFlowStackIndex;

    /**
     * Decorator of a debugger breakpoint used to create an activity execution point.
     * 
     * @param debuggerBreakpoint wrapped breakpoint
     */
    ActivityExecutionPoint(DebuggerBreakpoint debuggerBreakpoint) {
        super(debuggerBreakpoint);

        Map<String, String> properties = getProperties();
        mDocumentName = properties.get(DOCUMENT_NAME_PARAMETER);
        mTaskFlowId = properties.get(TASK_FLOW_ID_PARAMETER);
        mUnboundedKnown = properties.containsKey(UNBOUNDED_PARAMETER);
        if (mUnboundedKnown) {
            mUnbounded = Boolean.parseBoolean(properties.get(UNBOUNDED_PARAMETER));
        }
        mActivityId = properties.get(ACTIVITY_ID_PARAMETER);
        mActivityType = properties.get(ACTIVITY_TYPE_PARAMETER);
        mViewPortId = properties.get(VIEW_PORT_ID_PARAMETER);
        mRegionKnown = properties.containsKey(REGION_PARAMETER);
        if (mRegionKnown) {
            mRegion = Boolean.parseBoolean(properties.get(REGION_PARAMETER));
        }
        // -1 marks the index as not yet known; any negative value is treated as missing.
        mPageFlowStackIndex = -1;
        if (properties.containsKey(PAGE_FLOW_STACK_INDEX_PARAMETER)) {
            // Throws NumberFormatException if the property holds a non-integer value.
            mPageFlowStackIndex = Integer.parseInt(properties.get(PAGE_FLOW_STACK_INDEX_PARAMETER));
        }
    }

    /**
     * Check if information about the execution point is missing/not set.
     * Used to know if the execution point needs to be retrieved from the 
     * activity breakpoint detail variable.
     * 
     * @return true if information about the execution point is missing/not set,
     * otherwise false. 
     */
    boolean isMissingInformation() {
        // True if any single field is unknown, so one evaluate pass fills all the gaps at once.
        return mDocumentName == null || mTaskFlowId == null || !mUnboundedKnown || mActivityId == null ||
               mActivityType == null || mViewPortId == null || !mRegionKnown || mPageFlowStackIndex < 0;
    }

    /**
     * Set variables with information from breakpoint detail variable that have not been initialised.
     *
     * @param debuggerEvaluator debugger thread context for retrieving info from debuggee
     */
    void evaluateMissingInformation(DebuggerEvaluator debuggerEvaluator) {
        // Evaluated once per call and reused for every missing field; only unset fields are read,
        // so values from the properties are never overwritten.
        DebuggeeData activityBreakpointDetailAsDebuggeeData = debuggerEvaluator.evaluate(ACTIVITY_BREAKPOINT_DETAIL_VARIABLE, 
                                                                                         null);
        if (mDocumentName == null) {
            DebuggeeData documentNameAsDebuggeeData = activityBreakpointDetailAsDebuggeeData.getField(DOCUMENT_NAME_PARAMETER);
            mDocumentName = DebuggerEvaluatorUtils.evaluateString(documentNameAsDebuggeeData);
        }
        if (mTaskFlowId == null) {
            DebuggeeData taskFlowIdAsDebuggeeData = activityBreakpointDetailAsDebuggeeData.getField(TASK_FLOW_ID_PARAMETER);
            mTaskFlowId = DebuggerEvaluatorUtils.evaluateString(taskFlowIdAsDebuggeeData);
        }
        if (!mUnboundedKnown) {
            DebuggeeData unboundedAsDebuggeeData = activityBreakpointDetailAsDebuggeeData.getField(UNBOUNDED_PARAMETER);
            mUnbounded = DebuggerEvaluatorUtils.evaluateBoolean(unboundedAsDebuggeeData);
            mUnboundedKnown = true;
        }
        if (mActivityId == null) {
            DebuggeeData activityIdAsDebuggeeData = activityBreakpointDetailAsDebuggeeData.getField(ACTIVITY_ID_PARAMETER);
            mActivityId = DebuggerEvaluatorUtils.evaluateString(activityIdAsDebuggeeData);
        }
        if (mActivityType == null) {
            DebuggeeData activityTypeAsDebuggeeData = activityBreakpointDetailAsDebuggeeData.getField(ACTIVITY_TYPE_PARAMETER);
            mActivityType = DebuggerEvaluatorUtils.evaluateString(activityTypeAsDebuggeeData);
        }
        // Runs after mUnbounded and mActivityId are known; if the debuggee gave no document name
        // for an unbounded task flow, the name is looked up by activity id and the task flow id is
        // forced to empty.
        if (mDocumentName == null && mUnbounded) {
            UnboundedTaskFlowDocumentMap unboundedTaskFlowDocumentMap = UnboundedTaskFlowDocumentMap.getInstance();
            mDocumentName =
                    unboundedTaskFlowDocumentMap.getDocumentName(mActivityId);
            mTaskFlowId = EMPTY_STRING;
        }
        if (mViewPortId == null) {
            DebuggeeData viewPortIdAsDebuggeeData = 
                activityBreakpointDetailAsDebuggeeData.getField(VIEW_PORT_ID_PARAMETER);
            mViewPortId = DebuggerEvaluatorUtils.evaluateString(viewPortIdAsDebuggeeData);
        }
        if (!mRegionKnown) {
            DebuggeeData regionAsDebuggeeData = activityBreakpointDetailAsDebuggeeData.getField(REGION_PARAMETER);
            mRegion = DebuggerEvaluatorUtils.evaluateBoolean(regionAsDebuggeeData);
            mRegionKnown = true;
        }
        if (mPageFlowStackIndex < 0) {
            DebuggeeData pageFlowStackIndexAsDebuggeeData = 
                activityBreakpointDetailAsDebuggeeData.getField(PAGE_FLOW_STACK_INDEX_PARAMETER);
            mPageFlowStackIndex = DebuggerEvaluatorUtils.evaluateInt(pageFlowStackIndexAsDebuggeeData);
        }
    }

    /**
     * @return the document name containing the activity
     */
    public String getDocumentName() {
        return mDocumentName;
    }

    /**
     * @return the taskflow in the document containing the activity
     */
    public String getTaskFlowId() {
        return mTaskFlowId;
    }

    /**
     * @return true if the activity is in an unbounded taskflow, otherwise false
     */
    public boolean isUnbounded() {
        return mUnbounded;
    }

    /**
     * @return id of the activity
     */
    public String getActivityId() {
        return mActivityId;
    }

    /**
     * @return type of activity
     */
    public String getActivityType() {
        return mActivityType;
    }

    /**
     * @return currently active view port
     */
    public String getViewPortId() {
        return mViewPortId;
    }

    /**
     * @return true if in region, otherwise false
     */
    public boolean isRegion() {
        return mRegion;
    }

    /**
     * @return index within the page flow stack where activity being invoked was encountered 
     */
    public int getPageFlowStackIndex() {
        return mPageFlowStackIndex;
    }
}
