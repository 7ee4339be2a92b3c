package oracle.adfdt.controller.adfc.source.faces;

import java.util.Collection;
import java.util.Collections;

import oracle.adfdt.controller.adfc.source.addin.AdfcTechnologyUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcBootstrapSourceFileUtils;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.webapp.faces.config.FacesConfigProvider;

/**
 * A {@link oracle.jdeveloper.webapp.faces.config.FacesConfigProvider} which
 * provides an ADF Task Flow-aware implementation of the FacesConfig model and object structure
 * for {@link oracle.ide.Context} or {@link oracle.ide.model.Project}
 */
public final class AdfcConfigProvider extends FacesConfigProvider
{
  /**
   * Returns the singleton instance of AdfcConfigProvider.
   * 
   * @return the singleton instance
   */
  public static FacesConfigProvider getInstance()
  {
      // The instance is created once, when the class is loaded, so every caller shares the same
      // provider.
      return INSTANCE;
  }
  
  /**
   * Cannot instantiate directly - here only for singleton instance.
   */
  private AdfcConfigProvider()
  {
  }

  /**
   * Returns a single ADF Task Flow-aware FacesConfig model for the given project.
   */
  public Collection<FacesConfig> getAllFacesConfigModelsForProject
    (
    Project project
    )
  {
      // A new model is built on every call, so two calls for the same project return distinct but
      // equivalent wrappers.
      final FacesConfig facesConfigModel =
          new AdfcConfigForProject(project);
      
      // The list holds exactly one element and cannot be modified; callers that try to add or
      // remove entries get an exception.
      return (Collections.singletonList(facesConfigModel));  
 }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.webapp.faces.config.FacesConfigProvider#getAllFacesConfigModelsForContext(oracle.ide.Context)
   */
  @Override
  public Collection<FacesConfig> getAllFacesConfigModelsForContext
    (
    Context context
    )
  {
      // Like the project variant, this always builds a fresh context-scoped model rather than
      // reusing a prior one.
      final FacesConfig facesConfigModel =
          new AdfcConfigForContext(context);
      
      return (Collections.singletonList(facesConfigModel));  
 }

  /**
   * Returns an ADF Task Flow-aware FacesConfig decorating
   * <tt>defaultFacesConfig</tt>, or <tt>null</tt> if the context's project
   * has neither ADF Task Flow technology nor bootstrap source files.
   */
  public FacesConfig findFacesConfig
    (
    Context context,
    FacesConfig defaultFacesConfig
    )
  {
    // The context is expected to have a project, because each of the checks below is handed this
    // value directly.
    final Project project = context.getProject();
    
    // Projects without ADF Task Flow technology, technology scope or
    // bootstrap source files get no ADF Task Flow-aware model.
    if (!AdfcTechnologyUtils.hasTechnology(project) &&
        !AdfcTechnologyUtils.hasNmcTechnologyScope(project) &&
        !AdfcBootstrapSourceFileUtils.getBootstrapSourceFiles(project).iterator().hasNext())
    {
      // Returning null tells the caller to keep its default model undecorated; a project that
      // passes any one of the three checks goes on to get a decorated model.
      return null;
    }

    // Both branches wrap defaultFacesConfig, so calls that are not overridden still reach the
    // default model.
    final FacesConfig result;
        
    // Prefer a model scoped to the context when the context allows one,
    // otherwise fall back to the whole project.
    if (AdfcConfigForContext.isValidForContext(context))
      result = new AdfcConfigForContext(context, defaultFacesConfig);
    else
      result = new AdfcConfigForProject(project, defaultFacesConfig);
    
    return (result);
  }

  /**
   * This field is declared after getInstance but is still set during class initialization, before
   * any caller can reach getInstance.
   */
  private static final FacesConfigProvider INSTANCE =
    new AdfcConfigProvider();
}
