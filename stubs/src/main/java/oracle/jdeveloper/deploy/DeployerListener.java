// Stands in for the host IDE's deployment listener, called by the deployment manager.
package oracle.jdeveloper.deploy;

public interface DeployerListener
{
  void willPrepare(DeployEvent event) throws VetoableDeployException;

  void prepared(DeployEvent event) throws VetoableDeployException;
}
