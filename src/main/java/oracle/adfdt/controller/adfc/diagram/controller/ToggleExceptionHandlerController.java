/*
 * Drives a toggle that sets or clears the selected activity as a task flow's exception handler.
 * update reads the current handler and the single selection to set the button's selected state and
 * the action's label and enabled flag. handleEvent calls SetExceptionHandlerTask or
 * DeleteExceptionHandlerTask on the task flow's active XML view and then updates the button and
 * label.
 */
package oracle.adfdt.controller.adfc.diagram.controller;

import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceControllerUtils;
import oracle.adfdt.controller.adfc.source.facade.DeleteExceptionHandlerTask;
import oracle.adfdt.controller.adfc.source.facade.SetExceptionHandlerTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleToolButton;

public class ToggleExceptionHandlerController implements Controller {

    public ToggleExceptionHandlerController(ToggleToolButton button) {
        mButton = button;
    }

    @Override
    public boolean update(IdeAction ideAction, Context context) {
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        // With no task flow, or one for which isNmcTaskFlow is true, the button is left as it is
        // and only the action is disabled.
        if (taskFlow != null && !taskFlow.isNmcTaskFlow()) {
            XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
            ModelEntity entity = AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
            // With one activity selected the action is always enabled; the button is selected only
            // when its id equals the handler value, e.g. handler "err" and selection "err".
            if (entity != null && entity instanceof Activity) {
                Activity singleSelectedActivity = (Activity) entity;
                if (exceptionHandler == null) {
                    mButton.setSelected(false);
                    ideAction.setName(BUTTON_NAME_DESELECTED);
                    ideAction.setEnabled(true);
                    return true;
                }
                if (singleSelectedActivity.getId().equals(exceptionHandler.getValue())) {
                    mButton.setSelected(true);
                    ideAction.setName(BUTTON_NAME_SELECTED);
                    ideAction.setEnabled(true);
                    return true;
                }
                mButton.setSelected(false);
                ideAction.setName(BUTTON_NAME_DESELECTED);
                ideAction.setEnabled(true);
                return true;
            }
            // Without a selected activity the label and button still show whether a handler
            // exists, but control falls through and the action is disabled.
            if (exceptionHandler == null) {
                ideAction.setName(BUTTON_NAME_DESELECTED);
                mButton.setSelected(false);
            } else {
                ideAction.setName(BUTTON_NAME_SELECTED);
                mButton.setSelected(true);
            }
        }
        ideAction.setEnabled(false);
        return true;
    }

    @Override
    public boolean handleEvent(IdeAction ideAction, Context context) {
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        ModelEntity singleSelectedModelEntity =
            AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
        // Cast without a check, relying on update enabling the action only while an Activity is
        // selected.
        Activity selectedActivity = (Activity) singleSelectedModelEntity;
        XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
        // Sets the selection as handler when there is none or it is another activity; pressing on
        // the current handler removes it.
        if (exceptionHandler == null || !selectedActivity.getId().equals(exceptionHandler.getValue())) {
            SetExceptionHandlerTask.run(taskFlow.getXmlContext().getActiveView(), taskFlow, selectedActivity.getId());
            ideAction.setName(BUTTON_NAME_SELECTED);
            mButton.setSelected(true);
        } else {
            DeleteExceptionHandlerTask.run(taskFlow.getXmlContext().getActiveView(), taskFlow);
            ideAction.setName(BUTTON_NAME_DESELECTED);
            mButton.setSelected(false);
        }
        return true;
    }

    private ToggleToolButton mButton = null;
    private static final String BUTTON_NAME_SELECTED = AdfcDiagramArb.getString(10);
    private static final String BUTTON_NAME_DESELECTED = AdfcDiagramArb.getString(3);
}
