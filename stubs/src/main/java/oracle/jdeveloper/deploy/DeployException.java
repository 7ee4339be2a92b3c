// Stands in for the host IDE's deployment failure.
package oracle.jdeveloper.deploy;

public class DeployException extends Exception
{
  public DeployException(String message)
  {
    super(message);
  }
}
