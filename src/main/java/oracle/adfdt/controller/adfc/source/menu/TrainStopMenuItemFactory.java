package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * Class for creating a context menu item for an activity that is a train stop.
 *
 */
class TrainStopMenuItemFactory 
  extends ActivityMenuItemFactory
{
  /**
   * Creates a train stop context menu item.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   */
  TrainStopMenuItemFactory(IdeAction ideAction, 
                           float section, 
                           String submenuCaption)
  {
    // This factory takes no activity type, so any single selected activity that passes the base
    // check qualifies.
    super(ideAction, section, submenuCaption);
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * The menu item should be shown only if the selected activity has a 
   * train stop.
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity
   * @param selectedModelEntities the selected model entities
   *
   * @return true if the activity has a train stop
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow, 
                     ModelEntity singleSelectedModelEntity, 
                     List<ModelEntity> selectedModelEntities) 
  {
    // The cast below relies on super having confirmed a single selected Activity.
    if (super.menuItemApplies(context, 
                              taskFlow, 
                              singleSelectedModelEntity,
                              selectedModelEntities))
    {
      Activity activity = (Activity)singleSelectedModelEntity;
      
      // Find out whether the activity has a train stop
      TrainStop activityTarget = activity.getTrainStop();

      // Any non-null train stop counts. Its contents are not examined.
      return activityTarget != null;
    }
    
    return false;
  }

  
}
