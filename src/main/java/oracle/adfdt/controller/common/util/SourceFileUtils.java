package oracle.adfdt.controller.common.util;

import java.io.IOException;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * Names of source files relative to the HTML root of their project, with a leading slash.
 */
public final class SourceFileUtils
{
  private SourceFileUtils()
  {
  }

  public static String getHtmlRootRelativeSourceFileName(Project project, Node sourceNode)
    throws IOException
  {
    // The node must not be null; its URL is what gets resolved.
    return getHtmlRootRelativeSourceFileName(project, sourceNode.getURL());
  }

  /**
   * For example "/WEB-INF/adfc-config.xml" for a file under the HTML root; a file outside the
   * root throws an IOException.
   */
  public static String getHtmlRootRelativeSourceFileName(Project project, URL sourceUrl)
    throws IOException
  {
    URL htmlRootUrl = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    // A project with no HTML root configured is treated like a source outside it.
    if (htmlRootUrl == null || !URLFileSystem.isBaseURLFor(htmlRootUrl, sourceUrl))
    {
      throw new IOException(UtilArb.format(0, sourceUrl, htmlRootUrl, project));
    }
    // The slash is added only when missing, e.g. "WEB-INF/adfc-config.xml" becomes
    // "/WEB-INF/adfc-config.xml".
    return StringUtils.prependLeadingSlash(URLFileSystem.toRelativeSpec(sourceUrl, htmlRootUrl));
  }
}
