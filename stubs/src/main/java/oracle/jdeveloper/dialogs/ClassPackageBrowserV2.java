// Stands in for the host IDE's class and package browser dialog; it is cancelled here.
package oracle.jdeveloper.dialogs;

import java.awt.Component;

import oracle.ide.model.Project;

public final class ClassPackageBrowserV2
{
  private ClassPackageBrowserV2()
  {
  }

  /** The chosen class or package, or null when cancelled. */
  public static String browseClassOrPackage(Component parent, Project project, int kind)
  {
    return null;
  }
}
