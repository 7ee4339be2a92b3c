// Stands in for the framework runtime's provider of task-flow metadata resources.
package oracle.adf.controller.internal.metadata.provider;

import java.util.List;

public interface MetadataResourceProvider
{
  MutableMetadataResource getMutableResource(String resourceName, boolean useCustomizations,
                                             boolean skipIntegrityValidation);

  List<? extends MetadataResource> getResources(String resourceName);

  List<? extends MetadataResource> getBootstrapResources(String resourceName);

  void reinitialize();

  boolean detectChanges(List<String> resourceNames);
}
