// Stands in for the host IDE's libraries of a project, kept in the project's settings by name.
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JLibrary;

public class JProjectLibraries
{
  private JProjectLibraries(Project project)
  {
    mProject = project;
  }

  public static JProjectLibraries getInstance(Project project)
  {
    return new JProjectLibraries(project);
  }

  public JLibrary[] getLibraries()
  {
    return libraries().toArray(new JLibrary[0]);
  }

  public boolean hasLibrary(String name)
  {
    return find(name) != null;
  }

  public void addLibrary(String name)
  {
    if (!hasLibrary(name))
    {
      libraries().add(new JLibrary(name));
    }
  }

  public void removeLibrary(String name)
  {
    libraries().remove(find(name));
  }

  private JLibrary find(String name)
  {
    for (JLibrary library : libraries())
    {
      if (library.getName().equals(name))
      {
        return library;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private synchronized List<JLibrary> libraries()
  {
    Object libraries = mProject.getProperties().getObject(LIBRARIES_KEY);
    if (!(libraries instanceof List))
    {
      libraries = new ArrayList<JLibrary>();
      mProject.getProperties().putObject(LIBRARIES_KEY, libraries);
    }
    return (List<JLibrary>) libraries;
  }

  private static final String LIBRARIES_KEY = "libraries";
  private final Project mProject;
}
