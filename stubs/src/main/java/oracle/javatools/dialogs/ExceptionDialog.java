// Stands in for the host IDE's exception dialog: headless, it reports the exception.
package oracle.javatools.dialogs;

import java.awt.Component;

public final class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  public static void showExceptionDialog(Component parent, Throwable throwable)
  {
    System.err.println("[exception] " + throwable);
  }
}
