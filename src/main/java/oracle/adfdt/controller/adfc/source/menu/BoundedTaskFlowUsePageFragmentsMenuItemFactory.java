package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * Factory for creating a context menu item contributed to the menu for a 
 * bounded task flow whose use page fragments value matches the one specified.
 *
 */
class BoundedTaskFlowUsePageFragmentsMenuItemFactory 
  extends TaskFlowTypeMenuItemFactory
{
  /**
   * Fixed at construction. Compared against the task flow's usesPageFragments() value, so a
   * factory built with true shows its item only for fragment-based flows, and one built with false
   * only for page-based flows.
   */
  private boolean mUsePageFragments;
  
  /**
   * Creates a bounded task flow use page fragments menu item factory.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   * @param usePageFragments true if a use page fragments setting of true must 
   *                         match, false if a use page fragments setting of 
   *                         false must match
   */
  BoundedTaskFlowUsePageFragmentsMenuItemFactory(IdeAction ideAction, 
                                                 float section, 
                                                 String submenuCaption, 
                                                 boolean usePageFragments)
  {
    // Passing true with a null type restricts the base check to bounded task flows of any type.
    // This is what lets the override call taskFlow methods only after super has passed.
    super(ideAction, section, submenuCaption, true, null);
    mUsePageFragments = usePageFragments;
  }

  // Inherited from TaskFlowTypeMenuItemFactory
  @Override
  public boolean menuItemApplies(Context context,
                                 TaskFlow taskFlow, 
                                 ModelEntity singleSelectedModelEntity, 
                                 List<ModelEntity> selectedModelEntities)
  {
    // Apply only if the task flow isn't an NMC task flow and its use page
    // fragments setting matches the one specified
    return super.menuItemApplies(context, 
                                 taskFlow, 
                                 singleSelectedModelEntity,
                                 selectedModelEntities) && 
           !taskFlow.isNmcTaskFlow() && 
           (taskFlow.usesPageFragments() ?
            mUsePageFragments :
            !mUsePageFragments);
  }
}
