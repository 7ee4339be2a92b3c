/*
 * Backs an IDE action that brings the selected activity to the front of a bounded task flow's
 * train. update enables the action only for a single selected Activity that is not already the
 * first activity returned by getActivitiesWithTrainStops. Every other case leaves the action
 * disabled. handleEvent gets the XML model view from the config node and project, then passes it,
 * with the flow and the activity, to MoveToFrontOfTrainTask.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.facade.MoveToFrontOfTrainTask;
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
 * Moves the selected Activity to the Front of the Train
 */
public class MoveToFrontOfTrainController implements Controller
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
            // An empty train has no first entry, so get(0) is skipped and the action stays
            // disabled.
            if (numActivities > 0) {
                Activity firstActivity = activities.get(0);
                Object selected =
                    AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
                Activity activity = selected instanceof Activity ? (Activity) selected : null;
                // Example: with train stops [A, B, C], selecting B or C enables the action.
                // Selecting A disables it, because it is already at the front.
                if (activity != null && !activity.equals(firstActivity))
                {
                    ideAction.setEnabled(true);
                    return true;
                }
            }
        }
        // This is the fall-through for a null or unbounded task flow, an empty train, and a
        // selection that fails the test above.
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
        // The cast relies on update having enabled the action only for an Activity selection.
        Activity activity = (Activity)
            AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
        MoveToFrontOfTrainTask.run(xmlModel, taskflow, activity);
        return true;
    }
}
