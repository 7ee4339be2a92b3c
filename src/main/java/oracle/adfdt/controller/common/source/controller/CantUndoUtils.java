package oracle.adfdt.controller.common.source.controller;

import oracle.adfdt.controller.common.util.UtilArb;
import oracle.ide.Ide;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Node;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Support for operations that cannot be undone: the user is warned first, and afterwards the
 * node's undo history is flushed so that no earlier edit is undone across the operation.
 */
public final class CantUndoUtils
{
  private CantUndoUtils()
  {
  }

  /**
   * True when the user chooses to go on with the operation.
   */
  public static boolean promptForNonUndoableOperation(String title)
  {
    // Every caller shares DIALOG_ID, so all non-undoable operations share one confirmation dialog
    // identity.
    return MessageDialog.optionalConfirm(DIALOG_ID, Ide.getMainWindow(), UtilArb.getString(1),
                                         title, null);
  }

  public static void flushCommandProcessor(Node node)
  {
    // Call after the operation; it drops the node's undo history, so no earlier edit can be undone
    // across it.
    CommandProcessor.getInstance().flush(node);
  }

  private static final String DIALOG_ID = "CantUndoUtils";
}
