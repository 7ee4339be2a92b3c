// Stands in for the host IDE's EL variable or property, as shown in EL completion.
package oracle.jdeveloper.el;

import javax.swing.Icon;

public abstract class Property
{
  public abstract Icon getIcon();

  public abstract String getShortLabel();

  public abstract String getLongLabel();

  public abstract String getToolTipText();

  public abstract String getType();

  public abstract String getComponentType();

  public abstract boolean isCommon();
}
