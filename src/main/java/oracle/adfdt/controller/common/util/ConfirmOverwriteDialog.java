package oracle.adfdt.controller.common.util;

import java.awt.Component;
import java.net.URL;
import java.util.List;

import oracle.javatools.dialogs.MessageDialog;

/**
 * Asks the user whether files that already exist may be overwritten.
 */
public final class ConfirmOverwriteDialog
{
  private ConfirmOverwriteDialog()
  {
  }

  /**
   * True when the user agrees to overwrite the listed files.
   */
  public static boolean confirmOverwrite(Component parent, List<URL> existingUrls)
  {
    StringBuilder files = new StringBuilder();
    for (URL url : existingUrls)
    {
      // Each path is written on its own line, as message 3 expects its list one file a line.
      files.append(url.getPath()).append('\n');
    }
    // Message 3 gives the text with the file list, and string 2, "Confirm Overwrite", is passed
    // with it.
    return MessageDialog.optionalConfirm(DIALOG_ID, parent, UtilArb.format(3, files),
                                         UtilArb.getString(2), null);
  }

  private static final String DIALOG_ID = "ConfirmOverwriteDialog";
}
