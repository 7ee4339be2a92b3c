package oracle.adfdt.controller.adfc.source.menu;

import javax.swing.JMenuItem;

import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.MenuConstants;
import oracle.ide.model.Node;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Context menu listener for a faces configuration node.
 *
 */
public class FacesConfigNodeContextMenuListener 
  implements ContextMenuListener
{
  /**
   * Creates a faces configuration node context menu listener.
   */
  public FacesConfigNodeContextMenuListener()
  {
    // The listener is stateless, so one instance can serve every context menu.
    super();
  }

  // Inherited from oracle.ide.controller.ContextMenuListener
  public void menuWillShow(ContextMenu contextMenu)
  {
    // Get the context
    Context context = contextMenu.getContext();
    
    // Get the node associated with the context
    Node node = context.getNode();
    // Show the context menu item only if the node is a faces configuration
    // node
    if (node instanceof FacesConfigNode)
    {
      // Create a context menu item from the action and add it to the context 
      // menu 
      JMenuItem menuItem = 
        contextMenu.createMenuItem(AdfcSourceActions.ACTION_CREATE_TASK_FLOW_FROM_FACES_CONFIG, 
                                   Float.MAX_VALUE);
      // Float.MAX_VALUE places the item last within the additional-context-menu section.
      contextMenu.add(menuItem, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
    }
  }
  
  /**
   * Nothing is added per show that would need removing here, so this is intentionally empty.
   */
  public void menuWillHide(ContextMenu contextMenu)
  {
  }
  
  /**
   * Returning false leaves the default action to other listeners.
   */
  public boolean handleDefaultAction(Context context)
  {
    return false;
  }  
}
