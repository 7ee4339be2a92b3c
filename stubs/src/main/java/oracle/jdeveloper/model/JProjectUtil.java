// Stands in for the host IDE's project helpers for libraries.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public final class JProjectUtil
{
  private JProjectUtil()
  {
  }

  public static void addLibraries(Project project, String[] names)
  {
    for (String name : names)
    {
      JProjectLibraries.getInstance(project).addLibrary(name);
    }
  }

  public static void removeLibraries(Project project, String[] names)
  {
    for (String name : names)
    {
      JProjectLibraries.getInstance(project).removeLibrary(name);
    }
  }
}
