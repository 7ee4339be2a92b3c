// Stands in for the host IDE's ArrayResourceBundle: a bundle whose entries are read by index.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class ArrayResourceBundle extends ResourceBundle
{
  /**
   * The subclass's table. Read on each lookup, not in the constructor, because a bundle class
   * may be instantiated while its own static table is still being initialized.
   */
  protected abstract Object[] getContents();

  public String getStringImpl(int key)
  {
    Object entry = getContents()[key];
    return entry == null ? null : entry.toString();
  }

  public char getCharImpl(int key)
  {
    Object entry = getContents()[key];
    return entry instanceof Character ? (Character) entry : entry.toString().charAt(0);
  }

  public Integer getIntegerImpl(int key)
  {
    Object entry = getContents()[key];
    return entry instanceof Integer ? (Integer) entry : Integer.valueOf(entry.toString().trim());
  }

  public String formatImpl(int key, Object... args)
  {
    return MessageFormat.format(getStringImpl(key), args);
  }

  public Icon getIconImpl(int key)
  {
    Object entry = getContents()[key];
    if (entry instanceof Icon)
    {
      return (Icon) entry;
    }
    URL url = entry == null ? null : getClass().getResource(entry.toString());
    return url == null ? null : new ImageIcon(url);
  }

  public Image getImageImpl(int key)
  {
    Icon icon = getIconImpl(key);
    return icon instanceof ImageIcon ? ((ImageIcon) icon).getImage() : null;
  }

  /** Keys of the ResourceBundle view are the entries' indices. */
  protected Object handleGetObject(String key)
  {
    return getContents()[Integer.parseInt(key)];
  }

  public Enumeration<String> getKeys()
  {
    return Collections.emptyEnumeration();
  }
}
