// Stands in for the host IDE's named icon set; a missing image gives a blank icon of that name.
package oracle.javatools.icons;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class OracleIcons
{
  private static final Map<String, ImageIcon> ICONS = new HashMap<String, ImageIcon>();

  private OracleIcons()
  {
  }

  public static synchronized Icon getIcon(String name)
  {
    ImageIcon icon = ICONS.get(name);
    if (icon == null)
    {
      URL url = name == null ? null : OracleIcons.class.getResource(name);
      icon = url != null ? new ImageIcon(url, name) :
        new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), name);
      ICONS.put(name, icon);
    }
    return icon;
  }

  public static Image toImage(Icon icon)
  {
    if (icon instanceof ImageIcon)
    {
      return ((ImageIcon) icon).getImage();
    }
    BufferedImage image = new BufferedImage(Math.max(1, icon.getIconWidth()),
                                            Math.max(1, icon.getIconHeight()),
                                            BufferedImage.TYPE_INT_ARGB);
    Graphics g = image.createGraphics();
    icon.paintIcon(null, g, 0, 0);
    g.dispose();
    return image;
  }
}
