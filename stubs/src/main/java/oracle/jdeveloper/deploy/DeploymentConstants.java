// Stands in for the host IDE's deployment constants.
package oracle.jdeveloper.deploy;

public final class DeploymentConstants
{
  private DeploymentConstants()
  {
  }

  /** The sequence of an ordinary deployment. */
  public static final int DEFAULT_SEQUENCE = 0;
}
