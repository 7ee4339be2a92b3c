/*
 * Renames an activity of a task flow inside one named transaction and rewrites every reference to
 * the old id. performTask sets the new id on the activity. It then passes the default activity,
 * the exception handler, each rule's from id and each case's to id through
 * testAndChangeActivityId. It keeps a task flow return's outcome name in step and renames the
 * page's view path in the project's cpx page map. run calls handleCommit only when the task run
 * reports success.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.io.IOException;
import java.util.List;

import oracle.adfdt.controller.adfc.bindings.facade.RenamePageMapEntryViewPathTask;
import oracle.adfdt.controller.adfc.bindings.util.AdfcBindingsUtils;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturnOutcome;
import oracle.adfdt.controller.common.source.transaction.FixedNameTransactionTaskWithToken;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.model.Project;

/**
 * Updates the specified activity id (this includes the activity name and default activity
 * reference, if applicable) to the specified value.
 * 
 */
public class SetActivityIdTask
    extends FixedNameTransactionTaskWithToken
{
    /**
     * Updates the specified activity id (this includes the activity name and default activity
     * reference, if applicable) to the specified value.
     * @param xmlModel xml model
     * @param taskFlow taskflow 
     * @param oldActivityId old activity id
     * @param newActivityId new activity id
     * 
     */
    public static void run(AbstractModel xmlModel, TaskFlow taskFlow, String oldActivityId,
                           String newActivityId)
    {
        SetActivityIdTask task = new SetActivityIdTask(taskFlow, oldActivityId, newActivityId);

        if (task.run(xmlModel))
            task.handleCommit(xmlModel, TRANSACTION_NAME);
    }

    private SetActivityIdTask(TaskFlow taskFlow, String oldActivityId, String newActivityId)
    {
        super(TRANSACTION_NAME);
        
        mTaskFlow = taskFlow;
        mOldActivityId = oldActivityId;
        mNewActivityId = newActivityId;
    }

    @Override
    protected void performTask(AbstractModel xmlModel)
    {
        super.performTask(xmlModel);

        // The activity is looked up by its old id, so it must still exist under that id; the
        // references below are then matched by plain string comparison with the old id.
        Activity activity = mTaskFlow.getActivity(mOldActivityId);

        activity.setId(mNewActivityId);

        if (mTaskFlow instanceof BoundedTaskFlow)
        {
            BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)mTaskFlow;
            XxxActivityId defaultActivity = boundedTaskFlow.getDefaultActivity();
            
            // Only bounded flows have a default activity; a default that points at the old id
            // follows the rename.
            testAndChangeActivityId(defaultActivity);
        }

        XxxActivityId exceptionHandler = mTaskFlow.getExceptionHandler();

        testAndChangeActivityId(exceptionHandler);

        List<ControlFlowRule> controlFlowRules = mTaskFlow.getControlFlowRules();
    
        // Every rule's from id and every case's to id is checked, so control flows into and out of
        // the renamed activity keep their endpoints.
        for (ControlFlowRule controlFlowRule : controlFlowRules)
        {
            XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();

            testAndChangeActivityId(fromActivityId);

            List<ControlFlowCase> controlFlowCases = controlFlowRule.getControlFlowCases();
        
            for (ControlFlowCase controlFlowCase : controlFlowCases)
            {
                XxxActivityId toActivityId = controlFlowCase.getToActivityId();

                testAndChangeActivityId(toActivityId);
            }
        }

        // For a task flow return, an outcome element and a name are created if absent, and the
        // name follows the rename when it is empty or equal to the old id; e.g. renaming "done" to
        // "finish" turns outcome "done" into "finish" but leaves an outcome named "cancel".
        if (activity instanceof TaskFlowReturn)
        {
            TaskFlowReturn taskFlowReturn = (TaskFlowReturn)activity;
            TaskFlowReturnOutcome outcome = taskFlowReturn.getOutcome();

            if (outcome == null)
            {
                outcome = taskFlowReturn.createOutcome();
                taskFlowReturn.setOutcome(outcome);
            }

            ValueEntity outcomeName = outcome.getName();

            if (outcomeName == null)
            {
                outcomeName = outcome.createName();
                outcome.setName(outcomeName);
            }

            String outcomeNameValue = outcomeName.getValue();

            if ((outcomeNameValue.length() == 0) || outcomeNameValue.equals(mOldActivityId))
                outcomeName.setValue(mNewActivityId);
        }

        //
        // update page -> page def references in cpx
        //
        JDevXmlContext xmlContext = (JDevXmlContext)xmlModel.getContext();
        // The cpx page map is keyed by view paths built from the task flow id and the activity id,
        // so old and new paths are formed and the entry is renamed from one to the other; with no
        // cpx node for the project this step is skipped.
        AdfcConfigNode sourceNode = (AdfcConfigNode)xmlContext.getIdeDocument();
        Project project = xmlContext.getProject();
        CpxNode cpxNode = ApplicationManager.findCpxNode(project);
    
        if (cpxNode != null)
        {
            String taskFlowId = mTaskFlow.getId();
        
            // An IOException while forming the paths or renaming leaves the cpx as it was, while
            // the id change in the task flow itself stands.
            try
            {
                String oldViewPath = AdfcBindingsUtils.formViewPath(project, sourceNode, taskFlowId, mOldActivityId);
                String newViewPath = AdfcBindingsUtils.formViewPath(project, sourceNode, taskFlowId, mNewActivityId);

                RenamePageMapEntryViewPathTask.run(cpxNode.getModel(project), oldViewPath, newViewPath);
            }
            catch (IOException e)
            {
                // nothing we can do, so assume cpx will not be updated
            }
        }
    }

    /**
     * Replaces the value of an id reference only on an exact match with the old id; a null
     * reference is ignored.
     */
    private void testAndChangeActivityId(XxxActivityId activityId)
    {
        if (activityId != null)
        {
            String activityIdValue = activityId.getValue();
                
            if (mOldActivityId.equals(activityIdValue))
                activityId.setValue(mNewActivityId);
        }
    }

    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(120);

    private TaskFlow mTaskFlow;
    private String mOldActivityId;
    private String mNewActivityId;
}
