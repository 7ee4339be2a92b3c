package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;

/**
 * Class for creating a context menu item used specifically for the task flow
 * diagram context menu.
 *
 */
class DiagramMenuItemFactory 
  extends DefaultMenuItemFactory
{
  /**
   * Creates a diagram context menu item.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   */
  DiagramMenuItemFactory(IdeAction ideAction, 
                         float section, 
                         String submenuCaption)
  {
    // This adds no state. Only the applicability test differs from the default factory.
    super(ideAction, section, submenuCaption);
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * This factory type is used only for the diagram context menu, so return 
   * true only when the view of the context is a diagram editor.
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if a 
   *                                  single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single model 
   *                              entity Applications Navigator selection is made
   *
   * @return true if the view of the context is a diagram editor
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow,
                     ModelEntity singleSelectedModelEntity,
                     List<ModelEntity> selectedModelEntities)
  {
    // Check if the view is a diagram editor
    View view = context.getView();
    // The instanceof check alone already yields false for null. The explicit null test only makes
    // that case visible to the reader. This check ignores the task flow and the selection
    // entirely.
    return view != null && view instanceof IdeDiagramEditor;
  }
}
