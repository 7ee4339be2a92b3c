// Stands in for the host IDE's file groups of a deployment profile.
package oracle.jdeveloper.deploy.common;

import java.util.ArrayList;
import java.util.List;

public class FileGroups
{
  public void add(LibraryFileGroup group)
  {
    mGroups.add(group);
  }

  public LibraryFileGroup findLibraryFileGroup(String name)
  {
    for (LibraryFileGroup group : mGroups)
    {
      if (group.getName().equals(name))
      {
        return group;
      }
    }
    return null;
  }

  private final List<LibraryFileGroup> mGroups = new ArrayList<LibraryFileGroup>();
}
