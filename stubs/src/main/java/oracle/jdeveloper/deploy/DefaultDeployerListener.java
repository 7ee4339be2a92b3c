// Stands in for the host IDE's deployment listener that does nothing.
package oracle.jdeveloper.deploy;

public class DefaultDeployerListener implements DeployerListener
{
  @Override
  public void willPrepare(DeployEvent event) throws VetoableDeployException
  {
  }

  @Override
  public void prepared(DeployEvent event) throws VetoableDeployException
  {
  }
}
