package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TemplateReference;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * <p>Controller for go to-based-on-template action, responsible for only enabling this action when 
 * a bounded task flow has a non-null template reference with a valid bounded task flow. Then
 * responsible for invoking the appropriate take to bounded task flow action upon activation. This
 * enables the end user to easily investigate the source of a task-flow-template reference.</p>
 */
public class GoToBasedOnTemplateController implements Controller
{  
  /**
   * <p>Enables the action only when a bounded task flow has a non-null template reference with a 
   * valid bounded task flow.</p>
   */
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // Only a bounded task flow can carry a template reference; any other flow type, or none,
    // leaves the action disabled.
    Object taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
    TemplateReference templateReference = null;
    if (taskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;
      templateReference = boundedTaskFlow.getTemplateReference();
    }
    if (templateReference != null)
    {
      // Having a reference is not enough; its template must also resolve to an existing bounded
      // task flow.
      BoundedTaskFlow taskFlowTemplate = templateReference.findBoundedTaskFlow();
      if (taskFlowTemplate != null)
      {
        ideAction.setEnabled(true);
        return true;
      }
    }
    ideAction.setEnabled(false);
    return true;
  }

  /**
   * <p>Invokes the go to-this action on the appropriate bounded task flow entity.</p>
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
    TemplateReference templateReference = boundedTaskFlow.getTemplateReference();    
    // Nothing is re-checked here; this relies on update having enabled the action only when the
    // template resolves.
    BoundedTaskFlow taskFlowTemplate = templateReference.findBoundedTaskFlow();
    taskFlowTemplate.goToThis();
    return true;
  }
}
