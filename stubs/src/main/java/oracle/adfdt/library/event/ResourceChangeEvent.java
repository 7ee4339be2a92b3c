// Stands in for the framework library's event: resources of a type added, modified or removed in a project.
package oracle.adfdt.library.event;

import java.util.Collection;

import oracle.ide.model.Project;

public class ResourceChangeEvent
{
  public static final int ADDED = 0;
  public static final int MODIFIED = 1;
  public static final int REMOVED = 2;

  public ResourceChangeEvent(Project project, String resourceType, int change, Collection<?> addedURLs)
  {
    mProject = project;
    mResourceType = resourceType;
    mChange = change;
    mAddedURLs = addedURLs;
  }

  public Project getProject()
  {
    return mProject;
  }

  public String getResourceType()
  {
    return mResourceType;
  }

  public Collection<?> getAddedURLs()
  {
    return mAddedURLs;
  }

  public boolean isTypeAdded()
  {
    return mChange == ADDED;
  }

  public boolean isTypeModified()
  {
    return mChange == MODIFIED;
  }

  private final Project mProject;
  private final String mResourceType;
  private final int mChange;
  private final Collection<?> mAddedURLs;
}
