package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.facade.SetExceptionHandlerTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

/**
 * Marks the selected Activity as the Exception Handler in the selected TaskFlow
 */
public class MarkExceptionHandlerController implements Controller
{
    /**
     * Updates the enabled state of the action
     */
    public boolean update(IdeAction ideAction, Context context)
    {
        // A null task flow disables the action; an NMC task flow also disables it.
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        if (taskFlow != null) {
            boolean nmc = taskFlow.isNmcTaskFlow();
            XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
            ModelEntity selected =
                AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
            Activity activity = selected instanceof Activity ? (Activity) selected : null;
            // A task flow that is not NMC and has no exception handler yet enables the action
            // when a single Activity is selected.
            if (nmc)
                ideAction.setEnabled(false);
            else if (exceptionHandler != null) {
                // With no single selected Activity, the action is disabled.
                if (activity != null) {
                    if (activity.getId().equals(exceptionHandler.getValue()))
                        ideAction.setEnabled(false);
                    else
                        ideAction.setEnabled(true);
                }
                else
                    ideAction.setEnabled(false);
            }
            else
                ideAction.setEnabled(activity != null);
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
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        ModelEntity modelEntity = AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
        // The cast and getId assume a selected Activity; a null selection fails here.
        Activity activity = (Activity)modelEntity;
        AdfcConfigNode sourceNode = ( AdfcConfigNode ) context.getNode();
        Project project = context.getProject();
        XmlContext xmlContext = sourceNode.getXmlContext(project);
        AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);
        SetExceptionHandlerTask.run(xmlModel, taskFlow, activity.getId());
        return true;
    }
}
