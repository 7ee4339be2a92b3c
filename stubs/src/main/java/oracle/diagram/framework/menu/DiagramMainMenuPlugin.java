// Stands in for the diagram framework's plugin that builds the diagram's main menu.
package oracle.diagram.framework.menu;

import javax.swing.JMenu;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.Context;
import oracle.ide.controller.Menubar;

public class DiagramMainMenuPlugin implements Plugin
{
  public DiagramMainMenuPlugin(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }

  /** Builds the menu, its sections filled by the subclasses. */
  public JMenu createMenu(Menubar menubar, String name)
  {
    JMenu menu = new JMenu(name);
    addOtherSectionItems(menubar, menu);
    return menu;
  }

  protected void addOtherSectionItems(Menubar menubar, JMenu menu)
  {
  }

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  private final Context mContext;
}
