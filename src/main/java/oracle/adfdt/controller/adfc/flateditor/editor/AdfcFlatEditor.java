package oracle.adfdt.controller.adfc.flateditor.editor;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;

import oracle.adfdt.controller.adfc.diagram.controller.AdfLifecycleBreakpointsController;
import oracle.adfdt.controller.adfc.flateditor.gui.AdfcFlatEditorGui;
import oracle.adfdt.controller.adfc.flateditor.xmlview.AdfcFlatEditorViewFactory;
import oracle.adfdt.debug.common.AdfDebuggerSwitches;
import oracle.adfdtinternal.lifecycle.controller.AdfLifecycleActions;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.StandardXmlVisualEditor;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.gui.jdev.XmlEditorController;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.xml.controls.HelpToolButton;

/**
 * This class extends the base flat editor implementation to provide an editor
 * for ADF Controller files. It extends {@link StandardXmlVisualEditor}
 * for attaching a standard Bali view gui.
 * <p/>
 */
public class AdfcFlatEditor extends StandardXmlVisualEditor {
  /**
   * Constructs a new editor.
   */
  public AdfcFlatEditor() {
    super(AdfcFlatEditorViewFactory.FLAT_EDITOR_USAGE);

    // The toolbar is shown from construction, so the fixed top margin is visible until
    // setToolbarVisible hides it.
    mToolbar.setVisible(true);
    // Horizontal glue pushes every control added after it, the breakpoints button and the help
    // button, to the right end of the toolbar.
    mToolbar.add(Box.createHorizontalGlue());

    // The lifecycle breakpoints button is added only when the debugger switch is on at
    // construction time; toggling the switch later does not add or remove it.
    if (AdfDebuggerSwitches.getInstance().isEnabled())
    {
      // A local action is bound to this editor instance, and its controller is given the button so
      // it can update that button's state.
      IdeAction aact = AdfLifecycleActions.ACTION_ADF_LIFECYCLE_BREAKPOINTS.newLocalAction(this);
      ToolButton act = mToolbar.add(aact);
      aact.addController(new AdfLifecycleBreakpointsController(act));
      // The separator keeps the breakpoints button apart from the help button that follows.
      mToolbar.addSeparator();
    }

    Action helpAction = new AbstractAction() {
      public void actionPerformed(ActionEvent ev) {
        HelpSystem helpSys = HelpSystem.getHelpSystem();
        // Help is resolved when the button is pressed, not when it is built, so it follows
        // whichever tab is current at that moment.
        helpSys.showHelp(AdfcFlatEditor.this.getHelpInfo());
      }
    };

    HelpToolButton helpButton = new HelpToolButton(helpAction);
    mToolbar.add(helpButton);
  }
  
  /**
   * Returns a component to use as the fixed top margin. The margin will appear
   * in the same place, irrespective of whatever tab is being viewed.
   *
   * This method is overridden here to return the toolbar, which sits at the
   * top.
   *
   * @return the fixed top margin
   */
  public Component getFixedTopMargin() {
    // Returning the toolbar keeps it in the same place whichever tab is shown.
    return mToolbar;
  }

  /**
   * Returns the toolbar.
   *
   * @return the toolbar
   */
  public Toolbar getToolbar() {
    return mToolbar;
  }

  /**
   * Sets the visibility of the toolbar.
   *
   * @param visible whether the toolbar is shown
   */
  public void setToolbarVisible(boolean visible) {
    mToolbar.setVisible(visible);
  }

  /**
   * Get the <code>HelpInfo</code> for this editor, or null if there is none.
   * If the current gui is the flat editor gui and provides help info, it is
   * returned. Otherwise the default help info of the editor is returned.
   *
   * @return help info
   */
  public HelpInfo getHelpInfo() {
    HelpInfo helpInfo = null;

    XmlGui gui = getCurrentXmlGui();
    // Only the flat editor gui supplies its own help; any other gui, or none, falls through to the
    // editor default.
    if ((gui != null) && (gui instanceof AdfcFlatEditorGui)) {
      AdfcFlatEditorGui flatEditorGui = (AdfcFlatEditorGui) gui;
      helpInfo = flatEditorGui.getHelpInfo();
    }

    // Also covers a flat editor gui that returns null help info.
    if (helpInfo == null) {
      helpInfo = super.getHelpInfo();
    }

    return helpInfo;
  }

  /**
   * Context menu controller action registration
   */
  static {
    // Runs once when the class loads, registering the context menu controller for the flat editor
    // usage before any instance exists.
    XmlController.registerXmlController(new XmlEditorController(
                                          AdfcFlatEditorViewFactory.FLAT_EDITOR_USAGE),
                                        EditorManager.getEditorManager().getContextMenu());

  }

  /** The toolbar for the editor. */
  private Toolbar mToolbar = new Toolbar();
}
