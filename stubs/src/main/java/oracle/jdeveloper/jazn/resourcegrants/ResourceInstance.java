// Stands in for the host IDE's securable resource instance.
package oracle.jdeveloper.jazn.resourcegrants;

public interface ResourceInstance
{
  String getResourceName();

  String getDisplayName();
}
