// Stands in for the host IDE's WAR deployment profile, with its file groups (a "libraries" group to begin with).
package oracle.jdeveloper.deploy.war;

import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.dt.Profile;

public class WarProfile extends Profile
{
  public WarProfile(Object dataContainer)
  {
    super(dataContainer);
    mFileGroups.add(new LibraryFileGroup("libraries"));
  }

  public FileGroups getFileGroups()
  {
    return mFileGroups;
  }

  private final FileGroups mFileGroups = new FileGroups();
}
