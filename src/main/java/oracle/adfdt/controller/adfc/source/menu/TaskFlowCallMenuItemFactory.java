package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * Class for creating a context menu item for a task flow call.
 *
 */
class TaskFlowCallMenuItemFactory 
  extends ActivityTypeMenuItemFactory
{
  /**
   * Here "realized" means the call resolves to a bounded task flow definition through
   * findTaskFlowDefinition().
   */
  private boolean mRealized;

  /**
   * Creates a task flow call context menu item.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   * @param realized true if the task flow call is realized
   */
  TaskFlowCallMenuItemFactory(IdeAction ideAction, 
                              float section, 
                              String submenuCaption, 
                              boolean realized)
  {
    // The base class filters to TASK_FLOW_CALL activities. The cast below depends on that filter.
    super(ideAction, section, submenuCaption, ActivityType.TASK_FLOW_CALL);
    mRealized = realized;
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * The context menu item applies only if the task flow call matches the 
   * specified realized value.
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if a 
   *                                  single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single model 
   *                              entity Applications Navigator selection is made
   *
   * @return true if a single task flow call is selected and the realized value 
   *         of the selected task flow call matches the specified realized value
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow,
                     ModelEntity singleSelectedModelEntity,
                     List<ModelEntity> selectedModelEntities) 
  {
    if (super.menuItemApplies(context,
                              taskFlow,
                              singleSelectedModelEntity,
                              selectedModelEntities))
    {
      // This cast relies on super having already confirmed that a single selected entity of the
      // TASK_FLOW_CALL type exists.
      TaskFlowCall singleSelectedTaskFlowCall = 
        (TaskFlowCall)singleSelectedModelEntity;
      
      // A null result means the call's target cannot be found, and that counts as not realized.
      BoundedTaskFlow targetTaskFlow = 
        singleSelectedTaskFlowCall.findTaskFlowDefinition();
      
      // Show context menu item only if the task flow call's realization
      // matches that specified
      return targetTaskFlow != null ? mRealized : !mRealized;
    }
    
    // This is also reached when the selection is not exactly one task flow call.
    return false;
  }
}
