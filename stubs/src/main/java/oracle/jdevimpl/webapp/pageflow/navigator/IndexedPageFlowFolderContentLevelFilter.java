// Stands in for the host IDE's navigator filter that shows a project's page flows in a Page Flows folder.
package oracle.jdevimpl.webapp.pageflow.navigator;

import oracle.ide.index.QueryCriteria;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;

public abstract class IndexedPageFlowFolderContentLevelFilter extends ContentLevelFilter
{
  protected IndexedPageFlowFolderContentLevelFilter(PageFlowElementFactory factory)
  {
    super(new String[] { J2eeSettings.WEB_CONTENT_SET_KEY });
    mFactory = factory;
  }

  /** Whether the project has page flows to show. */
  public abstract boolean hasPageFlowElements(Project project);

  /** The index query that finds the project's page flow files. */
  public abstract QueryCriteria createQueryCriteria();

  private final PageFlowElementFactory mFactory;
}
