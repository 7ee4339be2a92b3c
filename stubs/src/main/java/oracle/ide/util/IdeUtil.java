// Stands in for the host IDE's general helpers.
package oracle.ide.util;

import javax.lang.model.SourceVersion;
import javax.swing.SwingUtilities;

public final class IdeUtil
{
  private IdeUtil()
  {
  }

  public static String getIdeIanaEncoding()
  {
    // Fixed here, unlike the IDE's configured encoding.
    return "UTF-8";
  }

  public static boolean isJavaIdentifier(String name)
  {
    return name != null && SourceVersion.isIdentifier(name) && !SourceVersion.isKeyword(name);
  }

  public static boolean isPackageIdentifier(String name)
  {
    return name != null && SourceVersion.isName(name);
  }

  /** Runs the task once the event queue has drained (at once when there is no event thread). */
  public static void invokeAfterRepaint(Runnable task)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      SwingUtilities.invokeLater(task);
    }
    else
    {
      task.run();
    }
  }
}
