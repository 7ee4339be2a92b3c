// Stands in for the host IDE's index manager: an index per project (and content set).
package oracle.ide.index;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;

public final class IndexManager
{
  private static final IndexManager INSTANCE = new IndexManager();

  public static IndexManager getIndexManager()
  {
    return INSTANCE;
  }

  /** The index over the content set's root folders. */
  public Index getIndex(Project project, ContentSet contentSet)
  {
    return new Index(contentSet == null ? new URLPath() : contentSet.getAllRootDirs());
  }

  /** The index over the whole project folder. */
  public Index getIndex(Project project)
  {
    return new Index(new URLPath(URLFileSystem.getParent(project.getURL())));
  }
}
