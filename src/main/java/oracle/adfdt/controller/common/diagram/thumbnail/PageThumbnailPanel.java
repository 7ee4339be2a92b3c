package oracle.adfdt.controller.common.diagram.thumbnail;

import java.awt.BorderLayout;
import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.ide.Context;

/**
 * Thumbnail of a page. The page is not rendered: the panel names the page file, and falls back to
 * the not-available thumbnail when the page cannot be found.
 */
@SuppressWarnings("serial")
public class PageThumbnailPanel extends JPanel
{
  public PageThumbnailPanel(Context context, URL pageUrl)
  {
    super(new BorderLayout());
    if (exists(pageUrl))
    {
      String path = pageUrl.getPath();
      // Shows only the last path segment, e.g. ".../pages/home.jsf" shows "home.jsf".
      add(new JLabel(path.substring(path.lastIndexOf('/') + 1), SwingConstants.CENTER),
          BorderLayout.CENTER);
    }
    else
    {
      add(new NotAvailableThumbnail(), BorderLayout.CENTER);
    }
  }

  private static boolean exists(URL url)
  {
    try
    {
      // Only a local file counts. A null URL, another protocol or a directory gives the
      // placeholder.
      return url != null && "file".equals(url.getProtocol()) && new File(url.toURI()).isFile();
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }
}
