package oracle.adfdt.controller.adfc.source.menu;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

/**
 * Class for creating a context menu item for an unbounded task flow that is
 * not defined in "adfc-config.xml".
 *
 */
class NonAdfcConfigMenuItemFactory 
  extends TaskFlowTypeMenuItemFactory
{
  /**
   * Creates a non-ADF configuration context menu item.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   * @param boundedTaskFlowType the bounded task flow type
   */
  NonAdfcConfigMenuItemFactory(IdeAction ideAction, 
                               float section, 
                               String submenuCaption, 
                               BoundedTaskFlowType boundedTaskFlowType)
  {
    // The value false restricts the base check to unbounded task flows of the ADFC type. With
    // bounded set to false, the bounded type argument is never consulted by the base check.
    super(ideAction, 
          section, 
          submenuCaption, 
          false,
          boundedTaskFlowType);
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * The context menu item applies only if the task flow is an unbounded ADF
   * task flow and the name of the file of the context node is not
   * "adfc-config.xml".
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if a 
   *                                  single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single model 
   *                              entity Applications Navigator selection is made
   *
   * @return true if the task flow is an unbounded ADF task flow and the
   *         context node's file is not "adfc-config.xml"
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow,
                     ModelEntity singleSelectedModelEntity,
                     List<ModelEntity> selectedModelEntities) 
  {
    // The file-name test runs only after the base type check has passed, so non-matching task
    // flows never touch the node's URL.
    if (super.menuItemApplies(context,
                              taskFlow,
                              singleSelectedModelEntity,
                              selectedModelEntities))
    {
      Node node = context.getNode();
      // A context without a node falls through and returns false, so the item is hidden when no
      // node is available.
      if (node != null)
      {
        // Show the context menu item only if the node's file name is not
        // "adfc-config.xml"
        URL url = node.getURL();
        String fileName = URLFileSystem.getFileName(url);
        // This is a case-sensitive exact match on the file name only, so an adfc-config.xml in any
        // directory hides the item. The comparison is written with the constant first so that a
        // null file name yields true instead of throwing.
        return !"adfc-config.xml".equals(fileName);
      }
    }
    
    return false;
  }
}
