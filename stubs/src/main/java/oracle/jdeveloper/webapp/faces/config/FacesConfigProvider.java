// Stands in for the host IDE's provider of faces-config models, registered with the faces-config manager.
package oracle.jdeveloper.webapp.faces.config;

import java.util.Collection;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.faces.model.FacesConfig;

public abstract class FacesConfigProvider
{
  public abstract Collection<FacesConfig> getAllFacesConfigModelsForProject(Project project);

  public abstract Collection<FacesConfig> getAllFacesConfigModelsForContext(Context context);

  /** The provider's faces-config for the context (it may decorate the default one), or null. */
  public abstract FacesConfig findFacesConfig(Context context, FacesConfig defaultFacesConfig);
}
