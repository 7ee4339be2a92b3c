// Stands in for the host IDE's finder of securable resource instances of one type.
package oracle.jdeveloper.jazn.resourcegrants;

import java.util.Collection;

public interface ResourceInstanceFinder
{
  Collection<ResourceInstance> getResourceInstances(FinderContext finderContext);
}
