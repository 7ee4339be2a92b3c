// Stands in for the host IDE's tool bar button.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JButton;

public class ToolButton extends JButton
{
  public ToolButton(Action action)
  {
    super(action);
  }
}
