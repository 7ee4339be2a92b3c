// Stands in for the host IDE's version control manager (no version control in the stand-in).
package oracle.ide.vcs;

import java.net.URL;

public final class VCSManager
{
  private static final VCSManager INSTANCE = new VCSManager();

  public static VCSManager getVCSManager()
  {
    return INSTANCE;
  }

  public boolean canCheckOut(URL url)
  {
    return false;
  }
}
