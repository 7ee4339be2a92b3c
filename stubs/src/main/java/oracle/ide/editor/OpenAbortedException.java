// Stands in for the host IDE's exception that cancels opening an editor.
package oracle.ide.editor;

public class OpenAbortedException extends RuntimeException
{
  public OpenAbortedException(String message)
  {
    super(message);
  }
}
