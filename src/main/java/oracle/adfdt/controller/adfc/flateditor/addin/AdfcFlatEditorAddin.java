/*
 * Registers the flat editor with the IDE for AdfcConfigNode documents. initialize registers the
 * editor class with the palette item handler, binds this addin to that node type and attaches a
 * layout listener under the flat editor layout name. The other overrides mark the editor as
 * default, not duplicable and restored at startup, with a menu label taken from AdfcFlatEditorArb
 * entry 0.
 */
package oracle.adfdt.controller.adfc.flateditor.addin;

import java.awt.event.KeyEvent;

import oracle.adfdt.controller.adfc.flateditor.editor.AdfcFlatEditor;
import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.bali.xml.gui.jdev.palette.VisualEditorItemHandler;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.util.MenuSpec;

/**
 * The editor addin which contributes flat editor.
 */
public class AdfcFlatEditorAddin extends EditorAddin
{
  @Override
  public void initialize()
  {
      VisualEditorItemHandler.registerItemHandler(getEditorClass());
      EditorManager manager = EditorManager.getEditorManager();
      // Without an editor manager, node and layout registration are skipped, but the palette item
      // handler is still registered above.
      if (null != manager)
      {
          manager.register(this, new Class[]{ AdfcConfigNode.class });
          manager.registerPreferredLayoutListener(AdfcConfigNode.class,
                                                  getEditorClass(), 
                                                  AdfcFlatEditorPreferredLayoutListener.LAYOUT_NAME, 
                                                  PREFERRED_LAYOUT_LISTENER);
      }
  }/* initialize() */

  @Override
  public Class getEditorClass()
  {
    return EDITOR_CLASS;
  }/* getEditorClass() */

  @Override
  public MenuSpec getMenuSpecification()
  {
    return MENU_SPECIFICATION;
  }/* getMenuSpecification() */

  @Override
  public boolean isDefault()
  {
    return true;
  }/* isDefault() */

  @Override
  public boolean isDuplicable()
  {
    return false;
  }/* isDuplicable() */

  @Override
  public boolean restoreAtStartup()
  {
    return true;
  }/* restoreAtStartup() */

  /**
   * Static initializers run in textual order, so MENU_LABEL must come before MENU_SPECIFICATION;
   * otherwise the label would still be null when it is used.
   */
  private static final String MENU_LABEL = AdfcFlatEditorArb.getString(0);
  private static final PreferredLayoutListener PREFERRED_LAYOUT_LISTENER = 
    new AdfcFlatEditorPreferredLayoutListener();
  private static final Class EDITOR_CLASS = AdfcFlatEditor.class;
  private static final MenuSpec MENU_SPECIFICATION = 
    new MenuSpec(MENU_LABEL, KeyEvent.VK_UNDEFINED, null);
}
