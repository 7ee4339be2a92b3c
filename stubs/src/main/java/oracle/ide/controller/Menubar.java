// Stands in for the host IDE's menu bar.
package oracle.ide.controller;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class Menubar
{
  public JMenuItem createMenuItem(IdeAction action)
  {
    return new JMenuItem(action);
  }

  public void add(JMenuItem item, JMenu menu, float section)
  {
    menu.add(item);
  }
}
