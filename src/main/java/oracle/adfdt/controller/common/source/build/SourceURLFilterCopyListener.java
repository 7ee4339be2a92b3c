package oracle.adfdt.controller.common.source.build;

import java.net.URL;

import oracle.ide.compiler.CopyListener;
import oracle.ide.net.URLFilter;

/**
 * Base of the build's copy listeners that act only on the source files a URL filter accepts.
 */
public abstract class SourceURLFilterCopyListener implements CopyListener
{
  protected SourceURLFilterCopyListener(URLFilter sourceUrlFilter)
  {
    mSourceUrlFilter = sourceUrlFilter;
  }

  /**
   * Subclasses call this before acting. The filter must not be null, or this throws
   * NullPointerException.
   */
  protected boolean acceptSourceUrl(URL sourceUrl)
  {
    return mSourceUrlFilter.accept(sourceUrl);
  }

  private final URLFilter mSourceUrlFilter;
}
