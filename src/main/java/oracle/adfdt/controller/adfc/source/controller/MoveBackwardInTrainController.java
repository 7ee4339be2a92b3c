/*
 * Backs an IDE action that moves the selected activity one position in a bounded task flow's
 * train. update reads the activities that have train stops, in the order
 * getActivitiesWithTrainStops returns. It enables the action only when a single Activity is
 * selected and that activity is not the last entry. handleEvent gets the XML model view for the
 * current node and project and passes it, with the flow and the activity, to
 * MoveBackwardInTrainTask.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.facade.MoveBackwardInTrainTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

/**
 * Moves the selected Activity backward in the Train by one position
 */
public class MoveBackwardInTrainController implements Controller
{
    /**
     * Updates the enabled state of the action
     */
    public boolean update(IdeAction ideAction, Context context)
    {
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        if (taskFlow instanceof BoundedTaskFlow) {
            BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
            List<Activity> activities = boundedTaskFlow.getActivitiesWithTrainStops();
            int numActivities = activities.size();
            // An empty train leaves the action disabled, and this check also keeps
            // get(numActivities - 1) from running with index -1.
            if (numActivities > 0) {
                Activity lastActivity = activities.get(numActivities - 1);
                Object selected =
                    AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
                Activity activity = selected instanceof Activity ? (Activity) selected : null;
                // Example: with train stops [A, B, C], selecting A or B enables the action.
                // Selecting C, or making a non-Activity selection, falls through to the disabled
                // case below.
                if (activity != null && !activity.equals(lastActivity))
                {
                    ideAction.setEnabled(true);
                    return true;
                }
            }
        }
        // This point is reached for a null or unbounded task flow, an empty train, or a selection
        // that fails the test above.
        ideAction.setEnabled(false);
        return true;
    }

    /**
     * Returns true if the event was successfully handled. Returns false to
     * defer to the next handler in the context listener chain.
     */
    public boolean handleEvent(IdeAction ideAction, Context context)
    {
        AdfcConfigNode sourceNode = ( AdfcConfigNode ) context.getNode();
        Project project = context.getProject();
        XmlContext xmlContext = sourceNode.getXmlContext(project);
        AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);
        TaskFlow taskflow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        // The cast assumes the selection is an Activity, which update checks before enabling.
        Activity activity = (Activity)
            AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
        MoveBackwardInTrainTask.run(xmlModel, taskflow, activity);
        return true;
    }
}
