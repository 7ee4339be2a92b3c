package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.webapp.pageflow.navigator.IndexedPageFlowFolderContentLevelFilter;
import oracle.jdevimpl.webapp.pageflow.navigator.PageFlowElementSynchronizer;

/**
 * An indexed content level filter for the page flow elements of MAF task
 * flows in a project. It is paired with a PageFlowElementSynchronizer that
 * keeps the page flow elements of AdfcConfigNodes up to date.
 */
public class NmcPageFlowFolderContentLevelFilter
  extends IndexedPageFlowFolderContentLevelFilter
{
  public static NmcPageFlowFolderContentLevelFilter getInstance()
  {
    return INSTANCE;
  }

  private NmcPageFlowFolderContentLevelFilter()
  {
    // The superclass and the synchronizer share the same factory instance, so elements made by
    // both agree.
    super(AdfcPageFlowElementFactory.getInstance());

    // To keep page flow resources up to date
    Node.addNodeListenerForType
      (AdfcConfigNode.class, new PageFlowElementSynchronizer
        (AdfcPageFlowElementFactory.getInstance()));
  }

  public boolean hasPageFlowElements(Project prjNode)
  {
    // File name convention for MAF task flows is ProjectName-task-flow.xml.
    // Verify the existence of the default task flow file name convention
    // or a match between technology key declared in project and
    // technology key of this extension.
    String projectName = URLFileSystem.getName(prjNode.getURL());
    // For example, a project file named Foo.jpr gives "Foo.jpr-task-flow.xml" if getName keeps the
    // extension, so the match depends on that behaviour.
    String defaultTaskFlowId = String.valueOf(projectName) + 
                                 "-task-flow";
    String defaultTaskFlowFileName = String.valueOf(defaultTaskFlowId) + 
                                    ".xml";

    AdfcSourceLocationUtils locationUtils = 
      AdfcSourceLocationUtils.getNmcInstance();
    URL taskFlowDefaultLocation = locationUtils.getDefaultTaskFlowLocation(prjNode);
    URL defaultNmcConfigUrl = URLFactory.newURL(taskFlowDefaultLocation, 
                                                defaultTaskFlowFileName);

    // This checks the file system directly on each call.
    boolean defaultNmcConfigExists = URLFileSystem.exists(defaultNmcConfigUrl);

    boolean hasNmcTechScope = false;
    AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
    String techKey = nmcInteractions.getTechnologyKey();
    // With no technology key, or an unregistered one, only the default file decides the result.
    if (techKey != null)
    {
      TechnologyRegistry techRegistry = TechnologyRegistry.getInstance();
      TechId nmcTechId = techRegistry.getTechId(techKey);
      if (nmcTechId != null)
      {
        TechnologyScopeConfiguration nmcTechScopeConfig =
            TechnologyScopeConfiguration.getInstance(prjNode);
        TechnologyScope nmcTechScope = nmcTechScopeConfig.getTechnologyScope();
        hasNmcTechScope = nmcTechScope.contains(nmcTechId);
      }
    }

    // Either test alone is enough to show page flow elements.
    return defaultNmcConfigExists || hasNmcTechScope;
  }

  @Override
  public QueryCriteria createQueryCriteria()
  {
    // The query is a shared constant, so every call returns the same criteria.
    return AdfcIndexUtils.NMC_QUERY_CRITERIA;
  }

  private static final NmcPageFlowFolderContentLevelFilter INSTANCE;
  static
  {
    INSTANCE = new NmcPageFlowFolderContentLevelFilter();
  }
}
