package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * Class for creating a context menu item contributed to the menu for a 
 * bounded task flow. The menu item applies depending on whether the task flow
 * has a train.
 *
 */
class TrainMenuItemFactory 
  extends TaskFlowTypeMenuItemFactory
{
  /**
   * True shows the item only for flows that have a train. False shows it only for flows that do
   * not.
   */
  private boolean mTrain;
  
  /**
   * Creates a train menu item factory.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   * @param train true if a task flow with a train should match, false if a 
   *              task flow without a train should match
   */
  TrainMenuItemFactory(IdeAction ideAction, 
                       float section, 
                       String submenuCaption, 
                       boolean train)
  {
    // Passing true with a null type restricts the base check to bounded flows of any type, which
    // makes the cast below valid.
    super(ideAction, section, submenuCaption, true, null);
    mTrain = train;
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * The menu item should be shown only if the bounded task flow is not an NMC
   * task flow and its having a train matches the specified train value.
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if a 
   *                                  single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single model 
   *                              entity Applications Navigator selection is made
   *
   * @return true if the specification is met
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow,
                     ModelEntity singleSelectedModelEntity,
                     List<ModelEntity> selectedModelEntities) 
  {
    // isNmcTaskFlow() is called only after super has passed, so taskFlow is known to be non-null
    // here.
    if (super.menuItemApplies(context,
                              taskFlow,
                              singleSelectedModelEntity,
                              selectedModelEntities) && !taskFlow.isNmcTaskFlow())
    {
      // This cast is valid because super accepted the flow only as a BoundedTaskFlow.
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
      
      // Find out whether the task flow has a train
      SimpleEntity train = boundedTaskFlow.getTrain();
      // A missing train counts as "no train". The ternary is equivalent to (train != null) ==
      // mTrain.
      return train != null ? mTrain : !mTrain;
    }
    
    return false;
  }
}
