/*
 * Builds a new activity breakpoint on one fixed method, choosing between two forms by whether the
 * task flow id is empty. It formats a hidden condition expression over activityBreakpointDetail,
 * stores the four constructor arguments as properties, and sets a readable description from
 * localized patterns.
 */
package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.ide.runner.DebuggerMethodBreakpoint;

public class ActivityBreakpointDefinition extends ActivityBreakpointTemplate implements DebuggerMethodBreakpoint {

    public ActivityBreakpointDefinition(String documentName, String taskFlowId, String activityId, String activityType) {
        // A zero-length task flow id selects the unbounded form; a null id throws
        // NullPointerException at this call.
        boolean unbounded = taskFlowId.length() == 0;
        String hiddenCondition;

        // For activityId view1 the unbounded condition becomes a ternary whose true branch is
        // "view1".equals(activityBreakpointDetail.activityId) and whose false branch is false.
        // Each form yields false for details of the other kind, so one breakpoint never matches
        // both.
        if (unbounded)
            hiddenCondition =
                MessageFormat.format(
                    CONDITION_FOR_UNBOUNDED_TASK_FLOW,
                    new Object[] { activityId });
        else
            hiddenCondition =
                MessageFormat.format(CONDITION_FOR_TASK_FLOW_DEFINITION,
                                     new Object[] { documentName, taskFlowId, activityId });

        this.setHiddenCondition(hiddenCondition);

        // These four keys match names that ActivityBreakpoint reads; unbounded, viewPortId, region
        // and pageFlowStackIndex are not set here.
        Map<String, String> properties = new HashMap<String, String>();

        properties.put("documentName", documentName);
        properties.put("taskFlowId", taskFlowId);
        properties.put("activityId", activityId);
        properties.put("activityType", activityType);
        this.setProperties(properties);

        String customDescription;

        if (unbounded)
            customDescription =
                MessageFormat.format(DESCRIPTION_FOR_UNBOUNDED_TASK_FLOW,
                                     new Object[] { documentName, activityId });
        else
            customDescription =
                MessageFormat.format(DESCRIPTION_FOR_TASK_FLOW_DEFINITION,
                                     new Object[] { documentName, taskFlowId, activityId });

        this.setCustomDescription(customDescription);

    }

    @Override
    public String getMethodName() {
        // Every definition targets the same facade method, so only the hidden condition tells one
        // activity breakpoint from another.
        return METHOD_NAME;
    }

    private static final String CONDITION_FOR_UNBOUNDED_TASK_FLOW = "activityBreakpointDetail.unbounded ? \"{0}\".equals(activityBreakpointDetail.activityId) : false";
    private static final String CONDITION_FOR_TASK_FLOW_DEFINITION = "activityBreakpointDetail.unbounded ? false : (\"{0}\".equals(activityBreakpointDetail.documentName) && \"{1}\".equals(activityBreakpointDetail.taskFlowId) && \"{2}\".equals(activityBreakpointDetail.activityId))";
    private static final String METHOD_NAME =
        "oracle.adfinternal.controller.debug.ActivityBreakpointFacadeImpl.markActivityBreakpoint";
    /**
     * The description patterns are loaded once, when the class is initialized; the unbounded
     * pattern receives the document name and activity id, and the other receives the document
     * name, task flow id and activity id.
     */
    private static final String DESCRIPTION_FOR_UNBOUNDED_TASK_FLOW =
        AdfcDebugArb.getString(1);
    private static final String DESCRIPTION_FOR_TASK_FLOW_DEFINITION =
        AdfcDebugArb.getString(2);
}
