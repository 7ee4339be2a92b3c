/*
 * Decides whether a deploy listener fires. It returns true only during the default deploy
 * sequence, when the shell's profile is a WAR profile and the shell's platform is of JBoss type.
 * One shared instance serves every caller, and the check keeps no state between calls.
 */
package oracle.adfdt.controller.adfc.source.deploy;

import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.war.WarProfile;

/**
 * Identifies whether JBoss specific work needs to
 * be performed.
 */
public final class AdfcJBossDeployerCondition implements ListenerCondition
{
  public static AdfcJBossDeployerCondition getInstance()
  {
    return INSTANCE;
  }

  private AdfcJBossDeployerCondition()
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
        Platform platform = DeployUtil.getPlatform(shell);
        if (platform.getType() == PlatformType.JBOSS)
        {
          return true;
        }
      }
    }
    
    return false;
  }

  /**
   * Built when the class loads, so getInstance never returns null.
   */
  private static final AdfcJBossDeployerCondition INSTANCE =
    new AdfcJBossDeployerCondition();
}
