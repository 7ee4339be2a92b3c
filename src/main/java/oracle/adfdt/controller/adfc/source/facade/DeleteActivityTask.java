package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.model.Project;

/**
 * Deletes the specified Activity from the XML model.
 */
public class DeleteActivityTask extends FixedNameTransactionTask
{

    public static void run(AbstractModel xmlModel, TaskFlow taskFlow, String activityId)
    {
        DeleteActivityTask task = new DeleteActivityTask(taskFlow, activityId);
        task.run(xmlModel);
    }

    private DeleteActivityTask(TaskFlow taskFlow, String activityId)
    {
        // The deleted activity's id is put into the transaction name so undo names the activity.
        super(FastMessageFormat.formatMessage(TRANSACTION_NAME, activityId));
        mTaskFlow = taskFlow;
        mActivityId = activityId;
    }

    @Override
    protected void performTask(AbstractModel xmlModel) throws XmlCommitException
    {
        // Remove references to the activityId.
        // 
        // (1) Remove the Activity from the list of activities (if present).
        Activity activity = mTaskFlow.getActivity(mActivityId);
        // A missing activity is not an error; the reference cleanup below still runs, so dangling
        // ids are removed.
        if (activity != null)
            mTaskFlow.removeActivity(activity);

        // (2) If the default-activity part of the activity node for this activity, remove the default activity.
        if (mTaskFlow instanceof BoundedTaskFlow)
        {
        	BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
            XxxActivityId defaultActivity = boundedTaskFlow.getDefaultActivity();
            // Matching is by exact string equality of the id value.
            if (testActivityId(defaultActivity))
                boundedTaskFlow.removeDefaultActivity(defaultActivity);
        }

        // (3) If the exception-handler part of the activity node for this activity, remove the exception-handler.
        XxxActivityId exceptionHandler = mTaskFlow.getExceptionHandler();
        if (testActivityId(exceptionHandler))
            mTaskFlow.removeExceptionHandler(exceptionHandler);

        // (4) Remove any control-flow-rule that has this activityId as its from-activity-id.
        // (5) Remove any control-flow-case.to-activity-id that matches this activityId.
        // A control-flow-rule whose control-flow-cases are all removed in scenario 5 is deleted as well.
        List<ControlFlowRule> controlFlowRules = mTaskFlow.getControlFlowRules();

        // Rules and cases are removed while these lists are being iterated; this relies on
        // getControlFlowRules and getControlFlowCases returning lists that are not changed by the
        // removal.
        for (ControlFlowRule controlFlowRule : controlFlowRules)
        {
            // (4) Perform check for from-activity-id.
            XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
            if (testActivityId(fromActivityId))
            {
                // A rule from the deleted activity is dropped whole, so its cases are not checked
                // one by one.
                mTaskFlow.removeControlFlowRule(controlFlowRule);
            }
            else
            {
                // (5) Perform check for to-activity-id within the control-flow-case.

                List<ControlFlowCase> controlFlowCases = controlFlowRule.getControlFlowCases();

                for (ControlFlowCase controlFlowCase : controlFlowCases)
                {
                    XxxActivityId toActivityId = controlFlowCase.getToActivityId();
                    if (testActivityId(toActivityId))
                        controlFlowRule.removeControlFlowCase(controlFlowCase);
                }

                // If the control flow rule is now without any control-flow-case, remove it.
                controlFlowCases = controlFlowRule.getControlFlowCases();
                // A rule that had no cases to begin with is also removed here.
                if (controlFlowCases.size() == 0)
                    mTaskFlow.removeControlFlowRule(controlFlowRule);
            }
        }

        // (6) Remove the node from the pagedef (if it exists).
        JDevXmlContext xmlContext = (JDevXmlContext) xmlModel.getContext();
        Project project = xmlContext.getProject();
        AdfcConfigNode sourceNode = (AdfcConfigNode) xmlContext.getIdeDocument();
        String taskFlowId = mTaskFlow.getId();
        // Runs even if the activity was not found, so a leftover page definition for this
        // task-flow/activity pair is still deleted.
        PageDefinitionUtils.deletePageDefinition(project, sourceNode, taskFlowId, mActivityId);
    }

    // test if activityId is the one we're looking for
    private boolean testActivityId(XxxActivityId activityId)
    {
        // A null id element or a null value never matches; mActivityId must be non-null or equals
        // throws.
        if (activityId != null)
        {
            String activityIdValue = activityId.getValue();
            if (mActivityId.equals(activityIdValue))
                return true;
        }
        return false;
    }

    // Transaction name stored as a constant
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(89);

    // TaskFlow and the Activity ID to delete
    private TaskFlow mTaskFlow;
    private String mActivityId;
}
