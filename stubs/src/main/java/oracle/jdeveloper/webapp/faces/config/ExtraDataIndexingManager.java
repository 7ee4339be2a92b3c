// Stands in for the host IDE's registry of faces-config extra data providers; none are registered here.
package oracle.jdeveloper.webapp.faces.config;

import java.util.Collections;
import java.util.List;

public class ExtraDataIndexingManager
{
  public static ExtraDataIndexingManager getExtraDataIndexingManager()
  {
    return INSTANCE;
  }

  public List<ExtraDataReferenceFactoryProvider> getExtraDataReferenceFactoryProviders()
  {
    return Collections.emptyList();
  }

  private static final ExtraDataIndexingManager INSTANCE = new ExtraDataIndexingManager();
}
