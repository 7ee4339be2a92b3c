package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlowType;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * Class for creating a context menu item contributed to the menu for a task 
 * flow of a specified type.
 *
 */
class TaskFlowTypeMenuItemFactory 
  extends DefaultMenuItemFactory
{
  /**
   * This is consulted only when mBounded is true. A null value matches every bounded type.
   */
  private BoundedTaskFlowType mBoundedTaskFlowType;
  
  /**
   * This selects which branch is used. True checks bounded flows, and false checks unbounded ADFC
   * flows only.
   */
  private boolean mBounded;
  
  /**
   * Creates a task flow type menu item factory.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   * @param bounded specify true for a bounded task flow, false for an unbounded
   *                one
   * @param boundedTaskFlowType the bounded task flow type, or null to match
   *                            any bounded task flow
   */
  TaskFlowTypeMenuItemFactory(IdeAction ideAction, 
                              float section, 
                              String submenuCaption, 
                              boolean bounded,
                              BoundedTaskFlowType boundedTaskFlowType)
  {
    super(ideAction, section, submenuCaption);
    
    mBounded = bounded;
    
    mBoundedTaskFlowType = boundedTaskFlowType;
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * The menu item should be shown only if the task flow matches the specified 
   * type. An unbounded task flow matches only if it is an ADF task flow.
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if a 
   *                                  single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single model 
   *                              entity Applications Navigator selection is made
   *
   * @return true if the specified task flow matches the specified type
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow,
                     ModelEntity singleSelectedModelEntity,
                     List<ModelEntity> selectedModelEntities) 
  {
    // A bounded factory never matches an unbounded flow, and the reverse holds as well. The two
    // cases are exclusive.
    if (mBounded)
    {
      if (taskFlow instanceof BoundedTaskFlow)
      {
        if (mBoundedTaskFlowType == null)
        {
          return true;
        }
        
        BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
        // This compares by reference, which works because the types are compared as identical
        // constant objects.
        if (mBoundedTaskFlowType == boundedTaskFlow.getType())
        {
          return true;
        }
      }
    }
    else if (taskFlow instanceof UnboundedTaskFlow)
    {
      UnboundedTaskFlow unboundedTaskFlow = (UnboundedTaskFlow)taskFlow;
      // Unbounded flows of any other type are rejected, so the item is hidden for them.
      if (unboundedTaskFlow.getType() == UnboundedTaskFlowType.ADFC_TASK_FLOW)
      {
        return true;
      }
    }
    // This covers a null task flow, a type mismatch, and unbounded flows that are not ADFC.
    return false;
  }
}
