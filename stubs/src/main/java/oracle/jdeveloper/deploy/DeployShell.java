// Stands in for the host IDE's deployment in progress: its profile, target platform and log.
package oracle.jdeveloper.deploy;

import java.io.PrintWriter;

import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.Platform;

public class DeployShell
{
  public DeployShell(Profile profile, Platform platform, PrintWriter log)
  {
    mProfile = profile;
    mPlatform = platform;
    mLog = log;
  }

  public PrintWriter getLog()
  {
    return mLog;
  }

  Profile getProfile()
  {
    return mProfile;
  }

  Platform getPlatform()
  {
    return mPlatform;
  }

  private final Profile mProfile;
  private final Platform mPlatform;
  private final PrintWriter mLog;
}
