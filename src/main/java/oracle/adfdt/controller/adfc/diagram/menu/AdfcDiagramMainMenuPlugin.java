/*
 * Extends the shared diagram main-menu plugin so that, after the inherited "other section" items
 * are added, a refresh-diagram entry is appended to the additional context-menu section.
 */
package oracle.adfdt.controller.adfc.diagram.menu;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.adfdt.controller.common.diagram.menu.DiagramMainMenuPlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.Menubar;
import oracle.ide.view.View;

public class AdfcDiagramMainMenuPlugin extends DiagramMainMenuPlugin {
  public AdfcDiagramMainMenuPlugin(Context context) {
    super(context);
  }

  protected void addOtherSectionItems(Menubar menubar, JMenu ctxMenu) {
    super.addOtherSectionItems(menubar, ctxMenu);
    View view = getContext().getView();
    // The refresh action is created as a local action bound to the view taken from this plugin's
    // context.
    IdeAction refreshAction =
      AdfcSourceActions.ACTION_REFRESH_DIAGRAM.newLocalAction(view);
    JMenuItem refreshMenuItem = menubar.createMenuItem(refreshAction);
    menubar.add(refreshMenuItem, ctxMenu, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
  }

}
