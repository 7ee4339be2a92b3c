// Stands in for the host IDE's help tool bar button.
package oracle.jdeveloper.xml.controls;

import javax.swing.Action;
import javax.swing.JButton;

public class HelpToolButton extends JButton
{
  public HelpToolButton(Action action)
  {
    super(action);
  }
}
