// Stands in for the framework library's listener of resource changes.
package oracle.adfdt.library.event;

public interface ResourceChangeListener
{
  void resourcesChanged(ResourceChangeEvent event);
}
