// Stands in for the host IDE's deployment file group of libraries: the libraries selected for the archive.
package oracle.jdeveloper.deploy.common;

import java.util.ArrayList;
import java.util.List;

public class LibraryFileGroup
{
  public LibraryFileGroup(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public Object[] getSelectedLibraries()
  {
    return mSelected.toArray();
  }

  public void addSelectedLibrary(String library)
  {
    if (!mSelected.contains(library))
    {
      mSelected.add(library);
    }
  }

  private final String mName;
  private final List<Object> mSelected = new ArrayList<Object>();
}
