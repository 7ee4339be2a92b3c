// Stands in for the host IDE's metadata registry: providers by id.
package oracle.bali.xml.metadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MetadataRegistry
{
  private static final MetadataRegistry INSTANCE = new MetadataRegistry();

  private final Map<String, MetadataProvider> mProviders = new ConcurrentHashMap<>();
  private final MetadataProvider mBase = new MetadataProvider();

  public static MetadataRegistry getInstance()
  {
    return INSTANCE;
  }

  public void registerMetadataProvider(String id, MetadataProvider provider)
  {
    mProviders.put(id, provider);
  }

  public MetadataProvider getMetadataProvider(String id)
  {
    return mProviders.get(id);
  }

  public MetadataProvider getBaseMetadataProvider()
  {
    return mBase;
  }
}
