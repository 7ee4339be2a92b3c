/*
 * Decides whether ADF Controller runtime jars must be packed into the WAR itself. During the
 * default deploy sequence and for a WAR profile, it returns true exactly when the project will not
 * deploy the ADF shared library; in every other case it returns false. It holds no state, so the
 * single shared instance can answer any number of events.
 */
package oracle.adfdt.controller.adfc.source.deploy;

import oracle.adfdt.view.rich.util.ADFFacesDTDeployUtils;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;

/**
 * Determines whether ADF Controller runtime jars need to be packaged
 * into a WAR, i.e. whether the ADF shared library will not be deployed.
 */
public final class AdfcRuntimeJarsCondition implements ListenerCondition
{
  public static AdfcRuntimeJarsCondition getInstance()
  {
    return INSTANCE;
  }

  private AdfcRuntimeJarsCondition()
  {
  }

  public boolean shouldFire(DeployEvent de)
  {
    if (de.getCurrentSequence() == DeploymentConstants.DEFAULT_SEQUENCE)
    {
      DeployShell shell = de.getShell();
      Profile profile = DeployUtil.getProfile(shell);
      if (profile instanceof WarProfile)
      {
        WarProfile warProfile = (WarProfile) profile;
        // The WAR profile's data container is treated as the project whose settings decide whether
        // the shared library is deployed.
        Project project =
          (Project) warProfile.getDataContainer();
        boolean canUseSharedLibrary =
          ADFFacesDTDeployUtils.willDeployAdfSharedLibrary(project,
                                                           warProfile);
        return !canUseSharedLibrary;
      }
    }

    return false;
  }

  private static final AdfcRuntimeJarsCondition INSTANCE =
    new AdfcRuntimeJarsCondition();
}
