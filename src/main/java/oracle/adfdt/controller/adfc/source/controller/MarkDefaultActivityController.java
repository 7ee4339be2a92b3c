/*
 * Backs an IDE action that makes the selected activity the default activity of a bounded task
 * flow. update enables the action only when the task flow is a BoundedTaskFlow, a single Activity
 * is selected, and that activity is not already the default. handleEvent gets the XML model view
 * from the config node and project. It passes that model, the task flow and the activity id to
 * SetDefaultActivityTask, then disables the action.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.facade.SetDefaultActivityTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

public class MarkDefaultActivityController implements Controller
{
    /**
     * Updates the enabled state of the action
     */
    public boolean update(IdeAction ideAction, Context context)
    {
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        if (taskFlow instanceof BoundedTaskFlow) {
            BoundedTaskFlow boundedTaskFlow = ( BoundedTaskFlow )
                AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
            Activity activity;
            ModelEntity modelEntity = AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
            // If nothing is selected, or the selection is not an Activity, activity stays null and
            // the action is disabled.
            if ((modelEntity != null) && (modelEntity instanceof Activity))
                activity = (Activity)modelEntity;
            else
                activity = null;
            if (activity == null)
                ideAction.setEnabled(false);
            else
            {
                XxxActivityId activityId = boundedTaskFlow.getDefaultActivity();
                // Example: with default id "a", selecting activity "b" enables the action, but
                // selecting "a" disables it because it is already the default. With no default
                // set, any selected activity enables it.
                if ((activityId == null) ||
                    (!activity.getId().equals(activityId.getValue())))
                    ideAction.setEnabled(true);
                else
                    ideAction.setEnabled(false);
            }
        }
        else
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
        
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        ModelEntity modelEntity = AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
        // The cast assumes the single selection is an Activity, which update checks before it
        // enables the action.
        Activity activity = (Activity)modelEntity;
        SetDefaultActivityTask.run(xmlModel, taskFlow, activity.getId());
        // The selected activity is now the default, which is the case update disables, so the
        // action is turned off right away.
        ideAction.setEnabled(false);
        return true;
    }
}
