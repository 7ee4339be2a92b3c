package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * <p>Controller for go to-exception handler action, responsible for only enabling this action when
 * the task flow has a non-null exception handler with a valid activity. Then responsible for
 * invoking the appropriate take to exception handler action upon activation. This enables the end
 * user to easily investigate the exception handler of a task flow.</p> 
 */
public class GoToExceptionHandlerController implements Controller
{  
  /**
   * <p>Enables the action only when the task flow has a non-null exception handler with a valid
   * activity.</p>
   */
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
    // Any task flow type is accepted here, but the exception handler id still has to resolve to an
    // existing activity.
    XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
    if (exceptionHandler != null)
    {
      Activity activity = exceptionHandler.findActivity();
      if (activity != null)
      {
        ideAction.setEnabled(true);
        return true;
      }
    }
    ideAction.setEnabled(false);
    return true;
  }

  /**
   * <p>Invokes the go to-this action on the appropriate exception handler.</p>
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
    XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
    // There is no null check; this depends on update having enabled the action only for a handler
    // that resolves.
    Activity activity = exceptionHandler.findActivity();
    activity.goToThis();    
    return true;
  }
}
