/*
 * Feeds the page flow navigator with controller configuration files found through the index. The
 * singleton is built when the class loads. Its constructor passes the shared element factory to
 * the base filter and registers a synchronizer for AdfcConfigNode changes, so that listener is
 * added once per class load.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;

import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.webapp.pageflow.navigator.IndexedPageFlowFolderContentLevelFilter;
import oracle.jdevimpl.webapp.pageflow.navigator.PageFlowElementSynchronizer;

public class AdfcPageFlowFolderContentLevelFilter extends IndexedPageFlowFolderContentLevelFilter
{
  public static AdfcPageFlowFolderContentLevelFilter getInstance()
  {
    return INSTANCE;
  }

  private AdfcPageFlowFolderContentLevelFilter()

  {
    super(AdfcPageFlowElementFactory.getInstance());

    // Keep the page flow elements in sync with changes to AdfcConfigNodes.
    Node.addNodeListenerForType(AdfcConfigNode.class,
        new PageFlowElementSynchronizer(
            AdfcPageFlowElementFactory.getInstance()));
  }

  /**
   * Answers true only when adfc-config.xml exists in the project's default task flow directory;
   * other configuration files matched by the index do not affect the result.
   */
  public boolean hasPageFlowElements(Project project)
  {
    AdfcSourceLocationUtils sourceLocationUtils =
      AdfcSourceLocationUtils.getAdfcInstance();

    URL defaultTaskFlowDirectoryUrl =
      sourceLocationUtils.getDefaultTaskFlowLocation(project);

    URL defaultAdfcConfigUrl =
      URLFactory.newURL(defaultTaskFlowDirectoryUrl,
                        "adfc-config.xml");

    boolean defaultAdfcConfigExists =
      URLFileSystem.exists(defaultAdfcConfigUrl);

    return(defaultAdfcConfigExists);
  }

  /**
   * Returns the shared adfc-config query, so mc-config files are not matched by this filter.
   */
  public QueryCriteria createQueryCriteria()
  {
    return AdfcIndexUtils.getQueryCriteria();
  }

  private static final
    AdfcPageFlowFolderContentLevelFilter INSTANCE =
      new AdfcPageFlowFolderContentLevelFilter();
}
