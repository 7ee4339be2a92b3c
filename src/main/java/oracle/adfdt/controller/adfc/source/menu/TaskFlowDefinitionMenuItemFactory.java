package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * Class for creating a context menu item contributed to the menu for a 
 * bounded task flow declared by a <task-flow-definition> element.
 *
 */
class TaskFlowDefinitionMenuItemFactory 
  extends DefaultMenuItemFactory
{
  /**
   * Creates a task flow definition menu item factory.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   */
  TaskFlowDefinitionMenuItemFactory(IdeAction ideAction, 
                                    float section, 
                                    String submenuCaption)
  {
    // The constructor adds no type or flag. Its whole behavior lives in the tag-name test.
    super(ideAction, section, submenuCaption);
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * The menu item should be shown only for bounded task flows declared by 
   * <task-flow-definition> elements.
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if a 
   *                                  single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single model 
   *                              entity Applications Navigator selection is made
   *
   * @return true if the task flow is a bounded task flow whose element is a
   *         <task-flow-definition> element
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow,
                     ModelEntity singleSelectedModelEntity,
                     List<ModelEntity> selectedModelEntities) 
  {
    // Only bounded flows whose root tag is exactly task-flow-definition pass, so other bounded
    // element kinds are excluded. Unlike its siblings, this method does not call super, and it
    // assumes getElement() is non-null for bounded flows.
    if (taskFlow instanceof BoundedTaskFlow && 
        ((BoundedTaskFlow)taskFlow).getElement().
         getTagName().
         equals("task-flow-definition"))
    {
      return true;
    }
    return false;
  }
}
