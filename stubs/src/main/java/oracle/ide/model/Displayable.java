// Stands in for the host IDE's Displayable: something with labels and an icon.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
  String getShortLabel();

  default String getLongLabel()
  {
    return getShortLabel();
  }

  default String getToolTipText()
  {
    return getLongLabel();
  }

  default Icon getIcon()
  {
    return null;
  }
}
