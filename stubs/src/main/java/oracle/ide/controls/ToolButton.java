// Stands in for the host IDE's tool bar button.
package oracle.ide.controls;

import java.awt.Point;

import javax.swing.Action;
import javax.swing.JButton;

public class ToolButton extends JButton
{
  public ToolButton(Action action)
  {
    super(action);
  }

  /** Headless, the button is on no screen: a popup menu it opens is placed at the origin. */
  @Override
  public Point getLocationOnScreen()
  {
    // AWT throws IllegalComponentStateException here for a component not showing.
    return isShowing() ? super.getLocationOnScreen() : new Point();
  }
}
