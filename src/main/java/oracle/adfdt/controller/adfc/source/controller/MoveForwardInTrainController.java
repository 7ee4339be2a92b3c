/*
 * Backs an IDE action that moves the selected activity one position in a bounded task flow's
 * train, and is the first-entry counterpart of the backward move. update enables the action only
 * when a single Activity is selected and it is not the first activity that
 * getActivitiesWithTrainStops returns. handleEvent gets the XML model view from the config node
 * and project and passes it, with the task flow and the activity, to MoveForwardInTrainTask.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.facade.MoveForwardInTrainTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

public class MoveForwardInTrainController implements Controller
{
     /**
     * Updates the enabled state of the action
     */
    public boolean update(IdeAction ideAction, Context context)
    {
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        if (taskFlow instanceof BoundedTaskFlow)
        {
            BoundedTaskFlow boundedTaskFlow = ( BoundedTaskFlow ) taskFlow;
            List<Activity> activities = boundedTaskFlow.getActivitiesWithTrainStops();
            int numActivities = activities.size();
            // An empty train skips get(0), which would throw, and leaves the action disabled.
            if (numActivities > 0) {
                Activity firstActivity = activities.get(0);
                Object selected =
                    AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
                Activity activity = selected instanceof Activity ? (Activity) selected : null;
                // Example: with train stops [A, B, C], selecting B or C enables the action.
                // Selecting A disables it, and so does any selection that is not an Activity.
                if (activity != null && !activity.equals(firstActivity))
                {
                    ideAction.setEnabled(true);
                    return true;
                }
            }
        }
        // This covers a null or unbounded task flow, an empty train, and a selection that fails
        // the test above.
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
        // The cast relies on update having confirmed that the selection is an Activity.
        Activity activity = (Activity)
            AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
        MoveForwardInTrainTask.run(xmlModel, taskflow, activity);
        return true;
    }
}
