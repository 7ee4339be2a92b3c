// Stands in for the host IDE's exception that keeps a dialog on its page.
package oracle.ide.panels;

import java.awt.Component;

public class TraversalException extends Exception
{
  public TraversalException(String message)
  {
    this(message, null);
  }

  public TraversalException(String message, String title)
  {
    // The title is ignored here; the IDE's dialog shows it.
    super(message);
  }

  public TraversalException(String message, String title, String helpId)
  {
    super(message);
  }

  /** No window in the stand-in: the message goes to standard error. */
  public void showMessageDialog(Component parent)
  {
    System.err.println(getMessage());
  }
}
