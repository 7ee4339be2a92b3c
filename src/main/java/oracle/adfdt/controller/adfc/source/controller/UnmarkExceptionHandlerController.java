/*
 * Backs an IDE action that removes the exception handler from the current task flow. update
 * disables the action when isNmcTaskFlow is true or when no exception handler is set, and enables
 * it otherwise. A null task flow makes update return false and leaves the enabled state untouched.
 * handleEvent gets the XML model view and passes it, with the flow, to DeleteExceptionHandlerTask.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.facade.DeleteExceptionHandlerTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

public class UnmarkExceptionHandlerController implements Controller
{
    /**
     * Updates the enabled state of the action
     */
    public boolean update(IdeAction ideAction, Context context)
    {
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        if (taskFlow != null) {
            boolean nmc = taskFlow.isNmcTaskFlow();
            XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
            // The isNmcTaskFlow check comes first, so such a flow stays disabled even when it has
            // an exception handler.
            if (nmc)
                ideAction.setEnabled(false);
            else if (exceptionHandler != null)
                ideAction.setEnabled(true);
            else
                ideAction.setEnabled(false);
            return true;
        }
        return false;
    }

    /**
     * Returns true if the event was successfully handled. Returns false to
     * defer to the next handler in the context listener chain.
     */
    public boolean handleEvent(IdeAction ideAction, Context context)
    {
        // The context node is assumed to be an AdfcConfigNode, and the task runs against its XML
        // context's view under XML_USAGE for the current project.
        AdfcConfigNode sourceNode = ( AdfcConfigNode ) context.getNode();
        Project project = context.getProject();
        XmlContext xmlContext = sourceNode.getXmlContext(project);
        AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        DeleteExceptionHandlerTask.run(xmlModel, taskFlow);
        return true;
    }
}
