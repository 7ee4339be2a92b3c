// Stands in for the host IDE's library definition: a name, a class path, whether it is deployed by default.
package oracle.jdeveloper.library;

import oracle.ide.net.URLPath;

public class JLibrary
{
  public JLibrary(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public URLPath getClassPath()
  {
    return mClassPath;
  }

  public boolean getDeployedByDefault()
  {
    return mDeployedByDefault;
  }

  @Override
  public String toString()
  {
    return mName;
  }

  private final String mName;
  private final URLPath mClassPath = new URLPath();
  private final boolean mDeployedByDefault = false;
}
