package oracle.adfdt.controller.common.util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;

/**
 * Adds action items to a context menu, either directly in a section or on a submenu. One builder
 * serves one showing of the menu: items given the same submenu caption share one submenu.
 */
public class MenuBuilder
{
  public void createMenuItem(ContextMenu contextMenu, IdeAction action, float section)
  {
    contextMenu.add(contextMenu.createMenuItem(action), section);
  }

  /**
   * The submenu is added to the section when its first item is created.
   */
  public void createMenuItem(ContextMenu contextMenu, IdeAction action, String submenuCaption,
                             float section)
  {
    // Submenus are keyed by caption. The map lives as long as the builder, so a new builder is
    // needed for each showing of the menu.
    JMenu submenu = mSubmenus.get(submenuCaption);
    if (submenu == null)
    {
      submenu = new JMenu(submenuCaption);
      mSubmenus.put(submenuCaption, submenu);
      // The submenu goes in the section given with its first item; sections passed with later
      // items of the same caption are ignored.
      contextMenu.add(submenu, section);
    }
    submenu.add(contextMenu.createMenuItem(action));
  }

  private final Map<String, JMenu> mSubmenus = new HashMap<String, JMenu>();
}
