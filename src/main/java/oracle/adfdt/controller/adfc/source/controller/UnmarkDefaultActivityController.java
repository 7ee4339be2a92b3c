/*
 * Backs an IDE action that clears the default activity of a bounded task flow. update enables the
 * action only when the flow already names a default activity. handleEvent gets the XML model view
 * from the config node and project and passes it, with the flow, to DeleteDefaultActivityTask. For
 * any flow that is not a BoundedTaskFlow, including null, both methods return false without
 * acting.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.facade.DeleteDefaultActivityTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

public class UnmarkDefaultActivityController implements Controller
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
            XxxActivityId activityId = boundedTaskFlow.getDefaultActivity();
            // A null id means no default is set, so there is nothing to clear.
            if (activityId != null)
                ideAction.setEnabled(true);
            else
                ideAction.setEnabled(false);
            return true;
        }
        // This returns false without changing the enabled state, so this controller reports the
        // update as not handled.
        return false;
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
        // Only a BoundedTaskFlow is passed to the delete task. Any other flow runs nothing and
        // returns false, which defers to the next handler.
        if (taskFlow instanceof BoundedTaskFlow)
        {
            BoundedTaskFlow boundedTaskflow = ( BoundedTaskFlow ) taskFlow;
            DeleteDefaultActivityTask.run(xmlModel, boundedTaskflow);
            return true;
        }
        return false;
    }
}
