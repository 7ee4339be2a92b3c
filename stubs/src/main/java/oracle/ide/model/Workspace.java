// Stands in for the host IDE's workspace: a folder holding projects. Its URL is
// <folder>/<folder name>.jws.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.ide.net.URLFileSystem;

public class Workspace extends Node
{
  private final List<Project> mProjects = new ArrayList<>();
  private Project mActiveProject;

  public Collection<Project> projects()
  {
    return Collections.unmodifiableList(new ArrayList<>(mProjects));
  }

  public void addProject(Project project)
  {
    if (!mProjects.contains(project))
    {
      mProjects.add(project);
    }
  }

  public Project getActiveProject()
  {
    return mActiveProject;
  }

  public void setActiveProject(Project project)
  {
    addProject(project);
    mActiveProject = project;
  }

  @Override
  public String getShortLabel()
  {
    return getURL() == null ? "" : URLFileSystem.getName(getURL());
  }
}
