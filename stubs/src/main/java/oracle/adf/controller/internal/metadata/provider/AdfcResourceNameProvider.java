// Stands in for the framework runtime's provider of task-flow resource names.
package oracle.adf.controller.internal.metadata.provider;

import java.util.List;

public interface AdfcResourceNameProvider
{
  List<String> getAdfcResourceNames();
}
