// Stands in for the framework runtime's metadata resource.
package oracle.adf.controller.internal.metadata.provider;

public interface MetadataResource
{
}
