// Stands in for the host IDE's deployment event.
package oracle.jdeveloper.deploy;

public class DeployEvent
{
  public DeployEvent(DeployShell shell, Deployer deployer, int sequence)
  {
    mShell = shell;
    mDeployer = deployer;
    mSequence = sequence;
  }

  public DeployShell getShell()
  {
    return mShell;
  }

  public Deployer getDeployer()
  {
    return mDeployer;
  }

  public int getCurrentSequence()
  {
    return mSequence;
  }

  private final DeployShell mShell;
  private final Deployer mDeployer;
  private final int mSequence;
}
