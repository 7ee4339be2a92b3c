// Stands in for the host IDE's navigator filter that shows a project's page flows in a Page Flows folder.
package oracle.jdevimpl.webapp.pageflow.navigator;

import java.net.URL;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.QueryFailedException;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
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

  /**
   * At the content set's root, adds the page flow elements of the files the query finds to the
   * Page Flows folder (which filters share), when the project has page flows.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void updateDir(URLPath path, String relPath, List files, List dirs, Context context)
  {
    Project project = context.getProject();
    if (project == null || (relPath != null && !relPath.isEmpty()) || !hasPageFlowElements(project))
    {
      return;
    }
    PageFlowFolder folder = null;
    for (Object dir : dirs)
    {
      folder = dir instanceof PageFlowFolder ? (PageFlowFolder)dir : folder;
    }
    if (folder == null)
    {
      folder = new PageFlowFolder();
      dirs.add(0, folder);
    }
    ContentSet contentSet = ContentSet.getInstance(project, J2eeSettings.WEB_CONTENT_SET_KEY);
    try
    {
      for (URL url : IndexManager.getIndexManager().getIndex(project, contentSet).blockingQuery(createQueryCriteria()))
      {
        PageFlowElement element = mFactory.createPageFlowElement(project, url);
        if (element != null)
        {
          folder.add(element);
        }
      }
    }
    catch (QueryFailedException e)
    {
      // No index: the folder shows what it has.
    }
  }

  private final PageFlowElementFactory mFactory;
}
