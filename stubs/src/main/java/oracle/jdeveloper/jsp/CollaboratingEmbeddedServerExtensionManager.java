// Stands in for the host IDE's registry of embedded server extensions for pages, by weight.
package oracle.jdeveloper.jsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jdeveloper.runner.EmbeddedServerExtension;

public class CollaboratingEmbeddedServerExtensionManager
{
  public static CollaboratingEmbeddedServerExtensionManager getCollaboratingEmbeddedServerExtensionManager()
  {
    return INSTANCE;
  }

  public synchronized void registerEmbeddedServerExtension(EmbeddedServerExtension extension, float weight)
  {
    mWeights.put(extension, weight);
  }

  /** The registered extensions, heaviest first. */
  public synchronized List<EmbeddedServerExtension> getEmbeddedServerExtensions()
  {
    List<EmbeddedServerExtension> extensions = new ArrayList<EmbeddedServerExtension>(mWeights.keySet());
    extensions.sort((a, b) -> Float.compare(mWeights.get(b), mWeights.get(a)));
    return extensions;
  }

  private static final CollaboratingEmbeddedServerExtensionManager INSTANCE =
    new CollaboratingEmbeddedServerExtensionManager();
  private final Map<EmbeddedServerExtension, Float> mWeights = new LinkedHashMap<EmbeddedServerExtension, Float>();
}
