// Stands in for the host IDE's toggle action base.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class ToggleAction extends AbstractAction
{
  protected ToggleAction(String name, Icon icon)
  {
    super(name, icon);
  }
}
