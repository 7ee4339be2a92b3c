package oracle.adfdt.controller.adfc.source.controller;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * <p>Controller for go to-task flow definition action, responsible for only enabling this action 
 * when a valid target bounded task flow is found for the task flow call. Then responsible for 
 * going to the underlying task flow upon activation. This enables the end user to easily navigate 
 * from task flow calls to the bounded task flow.</p>
 */
public class GoToTaskFlowDefinitionController implements Controller
{
  /**
   * <p>Enables the action only when the selected task flow call has a valid bounded task flow 
   * definition.</p>
   */
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // The single selected entity must be a TaskFlowCall; the call must resolve to a
    // bounded task flow definition.
    Object selectedModelEntity = AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
    BoundedTaskFlow taskFlowDefinition = selectedModelEntity instanceof TaskFlowCall
      ? ((TaskFlowCall) selectedModelEntity).findTaskFlowDefinition() : null;
    if (taskFlowDefinition != null)
    {
      ideAction.setEnabled(true);
      return true;
    }
    ideAction.setEnabled(false);
    return true;
  }

  /**
   * <p>Initiates the go to-task flow definition action for each task flow call in the current 
   * selection that matches a valid bounded task flow definition.</p>
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    List<ModelEntity> selectedModelEntities = AdfcSourceControllerUtils.getSelectedModelEntities(ideAction, context);
    // Entities that are not task flow calls, and calls that resolve to no definition, are skipped;
    // each resolved definition is navigated to in turn.
    for (ModelEntity selectedModelEntity : selectedModelEntities)
    {
      if (selectedModelEntity instanceof TaskFlowCall)
      {
        TaskFlowCall taskFlowCall = (TaskFlowCall) selectedModelEntity;
        BoundedTaskFlow taskFlowDefinition = taskFlowCall.findTaskFlowDefinition();
        if (taskFlowDefinition != null)
        {
          taskFlowDefinition.goToThis();
        }
      }
    }
    return true;
  }
}
