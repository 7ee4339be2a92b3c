package oracle.adfdt.controller.adfc.source.addin;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNodeUtils;
import oracle.adfdt.controller.adfc.source.settings.AdfcProjectSettings;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.bali.xml.addin.config.ConfigurationContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdeveloper.xml.j2ee.war.Filter;
import oracle.jdeveloper.xml.j2ee.war.FilterMapping;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Defines common facilities and services that are used throughout the ADFc
 * <tt>addin</tt> package.
 *
 * <p>While the technology is being added to a project, any nested call to
 * add it to the same project is ignored.</p>
 */
public class AdfcTechnologyUtils {

  /** the technology key */
  public static final String TECHNOLOGY_KEY = "ADFc";

  private AdfcTechnologyUtils() {
  }

  /**
   * Adds technology to a project.
   *
   * <p>This adds the ADFc and dependent runtime libraries, creates the
   * WEB-INF adfc config node, registers the ADF Faces JSP tag libraries, runs
   * the ADF Faces configuration, creates <tt>adf-config.xml</tt> if missing
   * and configures the <tt>ServletADFFilter</tt> in <tt>web.xml</tt>.</p>
   *
   * @param project the <tt>Project</tt> to which technology is added.
   */
  public static void addTechnologyToProject(Project project) {
    // prevent reentry
    @SuppressWarnings("unchecked")
    Map<Object, Object> projectTransientProperties = project.getTransientProperties();
    // put returns the previous value, so a non-null result means an add is already in progress on
    // this project and this nested call returns at once.
    Object oldValue = projectTransientProperties.put(ADDING_TECHNOLOGY_TO_PROJECT_KEY,
                                                     ADDING_TECHNOLOGY_TO_PROJECT_VALUE);
    if (oldValue != null) {
      return;
    }
    // The finally block clears the marker even when a step throws, so a failed add does not block
    // later adds.
    try {
      // setup runtime libraries
      JProjectUtil.addLibraries(project, ADFC_RUNTIME_LIBRARIES);
      JProjectUtil.addLibraries(project, DEPENDENT_RUNTIME_LIBRARIES);
      AdfcConfigNodeUtils.findOrCreateWebInfAdfcConfigNode(project);

      // setup the taglibs
      for (String tagLibraryName : ADF_FACES_JSP_TAGLIB_NAMES) {
        JspLibrary lib = JSPTagUtils.getJspLibrary(tagLibraryName);
        // the library may not be registered
        if (lib != null) {
          JSPTagUtils.updateProjectWithTagLibrary(lib, project);
        }
      }

      // configure ADF Faces
      Workspace activeWorkspace = Ide.getActiveWorkspace();
      ConfigurationContext configurationContext =
        ConfigurationContext.getConfigurationContext(activeWorkspace,
                                                     project,
                                                     null);
      ADFFacesDTUtils.runADFFacesConfiguration(configurationContext);

      // create the adf-config.xml file if necessary
      try {
        // adf-config.xml is looked up per workspace, so it is created once and shared by every
        // project in the active workspace.
        ADFConfigNode externalFile = ADFConfigFactory.findADFConfigXml(activeWorkspace);
        if (externalFile == null) {
          ADFConfigFactory.createADFConfigXml(activeWorkspace);
        }
      } catch (Exception e) {
        // ignored
      }
      
      try {
        WebAppNode webAppNode = WebAppNode.findOrCreateIn(project);
        WebApp webApp = webAppNode.getWebApp();
        Filter servletADFFilter = null;
        int servletADFFilterIndex = -1;
        Filter adfBindingFilter = null;
        int adfBindingFilterIndex = -1;
        // look for already defined ServletADFFilter and ADFBindingFilter
        ElementList filters = webApp.getFilters();
        // Only the last ServletADFFilter and the last ADFBindingFilter are kept when a class is
        // declared more than once; the index counts all filters, e.g. the third filter has index
        // 2.
        if (filters != null) {
          int filterIndex = 0;
          Iterator<?> filtersIterator = filters.iterator();
          while (filtersIterator.hasNext()) {
            Filter currentFilter = (Filter)filtersIterator.next();
            String currentFilterClass = currentFilter.getFilterClass();
            if ("oracle.adf.share.http.ServletADFFilter".equals(currentFilterClass)) {
              servletADFFilter = currentFilter;
              servletADFFilterIndex = filterIndex;
            } else if ("oracle.adf.model.servlet.ADFBindingFilter".equals(currentFilterClass)) {
              adfBindingFilter = currentFilter;
              adfBindingFilterIndex = filterIndex;
            }
            filterIndex++;
          }
        }
        // When ADFBindingFilter is present, ServletADFFilter is taken out along with its mappings,
        // and no Faces Servlet mapping or dispatchers are set up.
        if (adfBindingFilter != null) {
          // ADFBindingFilter is present, so ServletADFFilter is removed
          if (servletADFFilter != null) {
            // remove the filter and all its filter-mappings
            filters.remove(servletADFFilterIndex);
            // The name is read from the filter object kept earlier, so its mappings can still be
            // found after its removal from the list.
            String filterName = servletADFFilter.getFilterName();
            ElementList filterMappings = webApp.findFilterMappings(filterName);
            if (filterMappings != null) {
              filterMappings.clear();
            }
          }
        } else {
          // add the filter if it is missing
          if (servletADFFilter == null) {
            servletADFFilter = webApp.addFilter("ServletADFFilter",
                                                "oracle.adf.share.http.ServletADFFilter");
          }

          // find the name of the Faces Servlet.
          String facesServletName = null;
          ElementList servlets = webApp.getServlets();
          if (servlets != null) {
            Iterator<?> servletsIterator = servlets.iterator();
            while (servletsIterator.hasNext()) {
              Servlet servlet = (Servlet)servletsIterator.next();
              String servletClass = servlet.getServletClass();
              // Only the first FacesServlet is mapped; with no FacesServlet the filter is added
              // but left without a mapping.
              if ("javax.faces.webapp.FacesServlet".equals(servletClass)) {
                facesServletName = servlet.getServletName();
                break;
              }
            }
          }
          if (facesServletName != null) {
            // find or add the filter-mapping of the filter to the Faces
            // Servlet
            String filterName = servletADFFilter.getFilterName();
            FilterMapping servletADFFilterMapping = null;
            ElementList filterMappings = webApp.findFilterMappings(filterName);
            if (filterMappings != null) {
              Iterator<?> filterMappingsIterator = filterMappings.iterator();
              while (filterMappingsIterator.hasNext()) {
                FilterMapping filterMapping = (FilterMapping)filterMappingsIterator.next();
                String servletName = filterMapping.getServletName();
                // A mapping counts as found only when it names the Faces Servlet; a URL-pattern
                // mapping for the same filter is not reused.
                if (facesServletName.equals(servletName)) {
                  servletADFFilterMapping = filterMapping;
                  break;
                }
              }
            }
            if (servletADFFilterMapping == null) {
              servletADFFilterMapping =
                  webApp.addFilterMappingServletName(filterName,
                                                     facesServletName);

            }
            // ensure the FORWARD and REQUEST dispatchers are defined on
            // servletADFFilterMapping
            boolean forwardDispatcherDefined = false;
            boolean requestDispatcherDefined = false;
            ElementList dispatchers = servletADFFilterMapping.getDispatchers();
            Iterator<?> dispatchersIterator = dispatchers.iterator();
            while (dispatchersIterator.hasNext()) {
              String dispatcherType = (String)dispatchersIterator.next();
              if ("FORWARD".equals(dispatcherType)) {
                forwardDispatcherDefined = true;
              } else if ("REQUEST".equals(dispatcherType)) {
                requestDispatcherDefined = true;
              }
            }
            // Dispatchers are only appended, so existing entries such as INCLUDE stay and running
            // this twice adds no duplicates.
            if (!forwardDispatcherDefined) {
              dispatchers.add("FORWARD");
            }
            if (!requestDispatcherDefined) {
              dispatchers.add("REQUEST");
            }
          }
        }
        // Commit happens on both branches; a DeployException or IOException from any web.xml step
        // is swallowed, so web.xml may be left unchanged.
        webAppNode.commit();
      } catch (DeployException e) {
        // do nothing
      } catch (IOException e) {
        // do nothing
      }

    } finally {
      projectTransientProperties.remove(ADDING_TECHNOLOGY_TO_PROJECT_KEY);
    }
  }

  /**
   * Removes the ADFc runtime libraries from a project.
   *
   * @param project the <tt>Project</tt> from which technology is removed.
   */
  public static void removeTechnologyFromProject(Project project) {
    JProjectUtil.removeLibraries(project, ADFC_RUNTIME_LIBRARIES);
  }

  /**
   * Reports whether the ADFc TechId is in the project's technology scope, without checking
   * libraries or web.xml.
   */
  public static boolean hasTechnology(Project project) {
    TechnologyRegistry technologyRegistry = TechnologyRegistry.getInstance();
    TechId techId = technologyRegistry.getTechId(TECHNOLOGY_KEY);
    TechnologyScopeConfiguration technologyScopeConfiguration =
      TechnologyScopeConfiguration.getInstance(project);
    TechnologyScope technologyScope =
      technologyScopeConfiguration.getTechnologyScope();
    boolean hasTechnology = technologyScope.contains(techId);
    return hasTechnology;
  }

  /**
   * Detects if a project has the NMC technology in its scope.
   * 
   * @param project the project whose scope should be tested for the NMC
   * technology
   * @return true if the technology is found in the project's scope and false
   * otherwise.
   */
  public static boolean hasNmcTechnologyScope(
      Project project) {
    boolean hasNmcTechScope = false;
    AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
    String techKey = nmcInteractions.getTechnologyKey();
    // Returns false without touching the project scope when no NMC technology key or registered
    // TechId exists.
    if (techKey != null) {
      TechnologyRegistry techRegistry = TechnologyRegistry.getInstance();
      TechId nmcTechId = techRegistry.getTechId(techKey);
      if (nmcTechId != null) {
        TechnologyScopeConfiguration techScopeConfig =
          TechnologyScopeConfiguration.getInstance(project);
        TechnologyScope techScope = techScopeConfig.getTechnologyScope();
        hasNmcTechScope = techScope.contains(nmcTechId);
      }
    }
    return hasNmcTechScope;
  }

  /**
   * Obtains the folder in which project sources are created, creating it if
   * needed.
   *
   * @param project the <tt>Project</tt> whose source directory is required
   *
   * @return the source directory
   */
  public static URL resolveDefaultSourceDirectory(Project project) {
    AdfcProjectSettings projectSettings =
      AdfcProjectSettings.findOrCreate(project);
    URL sourceDirectory = projectSettings.getDefaultSourceDirectory(project);
    // The directory is created on every call, so callers can write into the returned URL
    // immediately.
    URLFileSystem.mkdirs(sourceDirectory);
    return sourceDirectory;
  }

  /**
   * A constant containing the technology key as an array.
   */
  public static final String[] TECHNOLOGY_KEY_AS_ARRAY =
    {TECHNOLOGY_KEY};

  static final String TECHNOLOGY_NAME =
    AdfcExtensionLrb.get("TECHNOLOGY_NAME");

  static final String TECHNOLOGY_DESCRIPTION =
    AdfcExtensionLrb.get("TECHNOLOGY_DESCRIPTION");

  /** the adfc runtime library */
  private static final String ADFC_RUNTIME_LIBRARY = "ADF Page Flow Runtime";

  /** the adfc controller  runtime library */
  public static final String ADFC_CONTROLLER_RUNTIME_LIBRARY = 
    "ADF Controller Runtime";

  /** the adfc controller  schema library */
  public static final String ADFC_CONTROLLER_SCHEMA_RUNTIME_LIBRARY = 
    "ADF Controller Schema";


  /** the set of runtime libraries related to ADFc */
  public static final String[] ADFC_RUNTIME_LIBRARIES =
    new String[] {
      ADFC_RUNTIME_LIBRARY,
      ADFC_CONTROLLER_RUNTIME_LIBRARY,
      ADFC_CONTROLLER_SCHEMA_RUNTIME_LIBRARY,
    };

  /** the set of additional runtime libraries ADFc depends on */
  private static final String[] DEPENDENT_RUNTIME_LIBRARIES =
    new String[] {
      "ADF Faces Runtime 11", "ADF Common Runtime",
      "ADF Web Runtime", "MDS Runtime", "MDS Runtime Dependencies",
      "Commons Beanutils 1.6.1", "Commons Logging 1.0.3",
      "Commons Collections 2.1"
    };
  
  /** 
   * the set of taglib names.  
   */
  private static final String[] ADF_FACES_JSP_TAGLIB_NAMES =
    new String[] {"ADF Faces Components"};
    
  /**
   * Key into the project's transient properties, which marks an add in progress per project.
   */
  private static final Object ADDING_TECHNOLOGY_TO_PROJECT_KEY =
      "addTechnologyToProjectKey()";
  /**
   * Any non-null value works; only its presence is checked.
   */
  private static final Object ADDING_TECHNOLOGY_TO_PROJECT_VALUE = "active";
  
  private static final Logger _LOGGER =
    Logger.getLogger(AdfcTechnologyUtils.class.getName());
}
