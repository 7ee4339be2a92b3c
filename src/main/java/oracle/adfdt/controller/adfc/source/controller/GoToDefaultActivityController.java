package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * <p>Controller for go to-default activity action, responsible for only enabling this action when
 * a bounded task flow has a non-null default activity with a valid activity. Then responsible for
 * invoking the appropriate take to default activity action upon activation. This enables the end
 * user to easily investigate the default activity of a task flow, since its "starting" activity is
 * fixed for that of the default activity.</p> 
 */
public class GoToDefaultActivityController implements Controller
{  
  /**
   * <p>Enables the action only when a bounded task flow has a non-null default activity with a valid
   * activity.</p>
   */
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // Only a bounded task flow has a default activity; any other flow type, or none, leaves the
    // action disabled.
    Object taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
    XxxActivityId defaultActivity = taskFlow instanceof BoundedTaskFlow
      ? ((BoundedTaskFlow) taskFlow).getDefaultActivity() : null;
    if (defaultActivity != null)
    {
      // The default activity id has to resolve to an activity that exists, not merely be declared.
      Activity activity = defaultActivity.findActivity();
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
   * <p>Invokes the go to-this action on the appropriate default activity.</p>
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
    XxxActivityId defaultActivity = boundedTaskFlow.getDefaultActivity();
    // This relies on update's check; a default activity that no longer resolves would fail here.
    Activity activity = defaultActivity.findActivity();
    activity.goToThis();    
    return true;
  }
}
