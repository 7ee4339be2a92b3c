// Stands in for the host IDE's faces-config manager: the registered providers and what they answer.
package oracle.jdeveloper.webapp.faces.config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.faces.model.FacesConfig;

public final class FacesConfigManager
{
  private FacesConfigManager()
  {
  }

  public static void addFacesConfigProvider(FacesConfigProvider provider)
  {
    if (!sProviders.contains(provider))
    {
      sProviders.add(provider);
    }
  }

  /** The faces-config models of every provider for the project. */
  public static List<FacesConfig> getAllFacesConfigModels(Project project)
  {
    List<FacesConfig> models = new ArrayList<FacesConfig>();
    for (FacesConfigProvider provider : sProviders)
    {
      models.addAll(provider.getAllFacesConfigModelsForProject(project));
    }
    return models;
  }

  /** The faces-config for the context: each provider in turn may replace (decorate) the one before. */
  public static FacesConfig findFacesConfig(Context context, FacesConfig defaultFacesConfig)
  {
    FacesConfig result = defaultFacesConfig;
    for (FacesConfigProvider provider : sProviders)
    {
      FacesConfig found = provider.findFacesConfig(context, result);
      if (found != null)
      {
        result = found;
      }
    }
    return result;
  }

  private static final List<FacesConfigProvider> sProviders = new CopyOnWriteArrayList<FacesConfigProvider>();
}
