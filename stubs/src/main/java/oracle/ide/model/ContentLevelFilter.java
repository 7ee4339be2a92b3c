// Stands in for the host IDE's filter of a navigator folder's content.
package oracle.ide.model;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.net.URLPath;

public abstract class ContentLevelFilter
{
  private final String[] mContentSetKeys;

  protected ContentLevelFilter(String[] contentSetKeys)
  {
    mContentSetKeys = contentSetKeys;
  }

  public String[] getContentSetKeys()
  {
    return mContentSetKeys;
  }

  /** Adjusts a folder's files and sub folders (lists of elements) before they are shown. */
  public void updateDir(URLPath path, String relPath, List files, List dirs, Context context)
  {
  }
}
