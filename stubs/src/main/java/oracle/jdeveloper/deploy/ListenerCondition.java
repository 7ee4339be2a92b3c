// Stands in for the host IDE's condition under which a deployment listener is called.
package oracle.jdeveloper.deploy;

public interface ListenerCondition
{
  boolean shouldFire(DeployEvent event);
}
