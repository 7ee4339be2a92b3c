// Stands in for the host IDE's deployment failure raised by a listener to stop the deployment.
package oracle.jdeveloper.deploy;

public class VetoableDeployException extends DeployException
{
  public VetoableDeployException(String message)
  {
    super(message);
  }
}
