// Stands in for the host IDE's tool bar.
package oracle.ide.controls;

import javax.swing.JToolBar;

import oracle.ide.controller.IdeAction;

public class Toolbar extends JToolBar
{
  public ToolButton add(IdeAction action)
  {
    ToolButton button = new ToolButton(action);
    add(button);
    return button;
  }

  public ToggleToolButton addToggleButton(IdeAction action)
  {
    ToggleToolButton button = new ToggleToolButton(action);
    add(button);
    return button;
  }
}
