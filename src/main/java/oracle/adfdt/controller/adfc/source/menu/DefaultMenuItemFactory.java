package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.MenuBuilder;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;

/**
 * Class for creating a context menu item contributed to the Applications
 * Navigator context menu for a task flow.
 *
 */
class DefaultMenuItemFactory
  implements MenuItemFactory
{
   /**
    * This is the prototype action. Each menu show derives a fresh local action from it, so the
    * values stored per menu never land on this shared instance.
    */
   private IdeAction mAction;
  
  /**
   * This is a float, so new items can be placed between existing sections without renumbering
   * them.
   */
  private float mSection;
  
  /**
   * A null value means the item goes directly on the context menu rather than on a submenu.
   */
  private String mSubmenuCaption;
  
  /**
   * Creates a context menu item contributed to the Applications Navigator
   * context menu for a task flow.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   */
  DefaultMenuItemFactory(IdeAction ideAction, 
                         float section, 
                         String submenuCaption)
  {
    mAction = ideAction;

    mSection = section;
    
    mSubmenuCaption = submenuCaption;
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * This default factory type does not fit any of the other consumer-based 
   * factories, so return true always.
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if a 
   *                                  single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single model 
   *                              entity Applications Navigator selection is made
   *
   * @return always true
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow,
                     ModelEntity singleSelectedModelEntity,
                     List<ModelEntity> selectedModelEntities) 
  {
    // Subclasses narrow this check. Many of them call super first, so this is the base case of
    // that chain.
    return true;
  }

  /**
   * Creates this type of menu item and contributes it to the specified menu. 
   * 
   * This default factory type does not fit any of the other consumer-based 
   * factories, so simply use the menu builder to create a menu item, 
   * sectioned according to the way the factory was created, and display it on
   * the context menu.
   * 
   * @param menuBuilder the menu builder
   * @param contextMenu the context menu
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if a 
   *                                  single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single model 
   *                              entity Applications Navigator selection is made
   */
  public void 
    createMenuItem (MenuBuilder menuBuilder,
                    ContextMenu contextMenu,
                    TaskFlow taskFlow,
                    ModelEntity singleSelectedModelEntity,
                    List<ModelEntity> selectedModelEntities) 
  {
    // Get the new action
    IdeAction ideAction =
      mAction.newLocalAction(contextMenu.getContext().getView());
    // Save off the model objects for use by the action during execution
    ideAction.putValue("__taskFlow", taskFlow);
    // These keys are how the action learns what was selected when the menu was built. Renaming a
    // key breaks the action handler that reads it. The stored values may be null when there is no
    // single selection.
    ideAction.putValue("__singleSelectedModelEntity", 
                       singleSelectedModelEntity);
    ideAction.putValue("__selectedModelEntities", 
                       selectedModelEntities);
    
    // The branch follows the constructor's contract: null means a top-level item, and any other
    // caption names the submenu to use.
    if (mSubmenuCaption == null)
    {
      // Add the menu item at the specified section of the menu
      menuBuilder.createMenuItem(contextMenu, ideAction, mSection);
    }
    else
    {
      // Add the menu item at the specified section of the menu on a 
      // submenu with the specified caption
      menuBuilder.createMenuItem(contextMenu, 
                                 ideAction, 
                                 mSubmenuCaption, 
                                 mSection);
    }
  }
}
