package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.facade.RemoveTrainTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

/**
 * Removes the Train from the selected TaskFlow
 */
public class RemoveTrainController implements Controller
{
    /**
     * Updates the enabled state of the action
     */
    public boolean update(IdeAction ideAction, Context context)
    {
        // Enabled without checking whether the task flow is bounded or has a train.
        ideAction.setEnabled(true);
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
        // The task flow is passed to the task without a null or type check.
        TaskFlow taskflow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        RemoveTrainTask.run(xmlModel, taskflow);
        return true;
    }
}
