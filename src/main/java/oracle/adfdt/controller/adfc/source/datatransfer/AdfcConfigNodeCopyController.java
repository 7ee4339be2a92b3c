package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Node;
import oracle.ide.navigator.NavigatorWindow;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;

/**
 * This controller is invoked for "Copy" when the user selects a navigator
 * node of type <code>AdfcConfigNode</code>.
 * The "copy" operation is performed by placing the data flavors from the
 * <code>TransferableContext</code> transform on the clipboard.
 * This mechanism of placing the data flavors on the clipboard allows for
 * the implementation to use the data transfer API to generate the targeted data flavors
 * for when the "paste" operation is initiated on the clipboard.
 * This mechanism also allows external applications to make use of the
 * copied data.
 */
public class AdfcConfigNodeCopyController implements Controller
{
  /**
   * Updates the state of the given action.
   * @param action The action to update.
   * @param context The context that triggered the action.
   * @return true if the controller will handle this action, otherwise false.
   */
  public boolean update(IdeAction action, Context context)
  {
    // Both the node and the view must match, so a config node selected in an editor or structure
    // pane leaves the action to other controllers.
    Object node = context.getNode();
    Object view = context.getView();
    if (node instanceof AdfcConfigNode && view instanceof NavigatorWindow)
    {
      // Controller is enabled if the AdfcConfigNode is an item in the navigator
      action.setEnabled(true);
      return true;
    }

    // Returning false lets another controller decide the state of the action for this context.
    return false;
  }

  /**
   * Handles the given action.
   * @param action The action to handle.
   * @param context The context that triggered the action.
   * @return true if the controller handled the action, otherwise false.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    Node node = context.getNode();
    Object view = context.getView();
    if (node instanceof AdfcConfigNode && view instanceof NavigatorWindow)
    {
      // Gather all required data flavors for this object
      TransferableContext transferableContext = new TransferableContext(context);
      // The transferable starts with the context flavor only; registered transforms such as
      // AdfcConfigNodeToTaskFlowTransform add the task flow flavor from it when asked.
      AugmentableTransferable newData = TransferUtils.createTransferable(transferableContext);

      // Place the data flavors onto the system clipboard, without a clipboard owner
      Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      // A null owner means no lostOwnership callback is made when another copy replaces these
      // contents.
      clipboard.setContents(newData, null);
      
      return true;
    }
    
    // Repeats the update check, because the event can arrive with a context whose node or view no
    // longer qualifies.
    return false;
  }
}
