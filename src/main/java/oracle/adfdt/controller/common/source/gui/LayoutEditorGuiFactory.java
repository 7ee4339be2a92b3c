package oracle.adfdt.controller.common.source.gui;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * Provides the gui behind a diagram (layout) editor: a plain gui over the layout editor's view,
 * through which the editor follows the model's changes and selection. Other usages get none.
 */
public final class LayoutEditorGuiFactory extends JDevXmlGuiFactory
{
  public static LayoutEditorGuiFactory getInstance()
  {
    return INSTANCE;
  }

  private LayoutEditorGuiFactory()
  {
  }

  public XmlGui createGui(XmlView view, XmlUsage usage)
  {
    // Only the layout editor usage gets a gui; any other usage, or null, gets null.
    if (XmlUsage.LAYOUT_EDITOR.equals(usage))
    {
      return new XmlGui(view)
      {
      };
    }
    return null;
  }

  /**
   * Single shared instance; the private constructor prevents any other.
   */
  private static final LayoutEditorGuiFactory INSTANCE = new LayoutEditorGuiFactory();
}
