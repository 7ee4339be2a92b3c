// Stands in for the host IDE's image file chooser.
package oracle.jdeveloper.webapp.utils.html;

import oracle.ide.Context;
import oracle.ide.net.URLChooser;

public final class ImageUtils
{
  private ImageUtils()
  {
  }

  public static URLChooser getImageURLChooser(Context context)
  {
    return new URLChooser();
  }
}
