// Stands in for the framework runtime's mutable metadata resource.
package oracle.adf.controller.internal.metadata.provider;

public interface MutableMetadataResource extends MetadataResource
{
}
