// Stands in for the framework runtime's metadata service (over its resource providers).
package oracle.adf.controller.internal.metadata;

import oracle.adf.controller.internal.metadata.provider.AdfcResourceNameProvider;
import oracle.adf.controller.internal.metadata.provider.MetadataResourceProvider;

public class MetadataService
{
  private MetadataService(MetadataResourceProvider resourceProvider, AdfcResourceNameProvider nameProvider)
  {
    mResourceProvider = resourceProvider;
    mNameProvider = nameProvider;
  }

  // The one service; the providers given first are kept.
  public static synchronized MetadataService getInstance(MetadataResourceProvider resourceProvider,
                                                         AdfcResourceNameProvider nameProvider)
  {
    if (sInstance == null)
    {
      sInstance = new MetadataService(resourceProvider, nameProvider);
    }
    return sInstance;
  }

  public MetadataResourceProvider getResourceProvider()
  {
    return mResourceProvider;
  }

  public AdfcResourceNameProvider getNameProvider()
  {
    return mNameProvider;
  }

  private static MetadataService sInstance;

  private final MetadataResourceProvider mResourceProvider;
  private final AdfcResourceNameProvider mNameProvider;
}
