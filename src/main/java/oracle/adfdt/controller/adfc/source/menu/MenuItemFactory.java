package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.MenuBuilder;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;

/**
 * Interface for factories to create a context menu item contributed to the 
 * Applications Navigator context menu for a task flow.
 *
 */
interface MenuItemFactory
{
  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity
   * @param selectedModelEntities the selected model entities
   *
   * @return true if this type of menu item should be contributed to the context 
   *         menu
   */
  boolean menuItemApplies(Context context,
                          TaskFlow taskFlow, 
                          ModelEntity singleSelectedModelEntity, 
                          List<ModelEntity> selectedModelEntities);

  /**
   * Creates this type of menu item and contributes it to the specified menu. 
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
  void createMenuItem(MenuBuilder menuBuilder,
                      ContextMenu contextMenu,
                      TaskFlow taskFlow,
                      ModelEntity singleSelectedModelEntity,
                      List<ModelEntity> selectedModelEntities);
}
