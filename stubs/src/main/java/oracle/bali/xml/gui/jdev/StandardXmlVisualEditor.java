// Stands in for the host IDE's XML visual editor of a usage.
package oracle.bali.xml.gui.jdev;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.editor.Editor;
import oracle.ide.help.HelpInfo;

public class StandardXmlVisualEditor extends Editor
{
  private final XmlUsage mUsage;
  private XmlGui mGui;
  private Component mComponent;

  public StandardXmlVisualEditor(XmlUsage usage)
  {
    mUsage = usage;
  }

  public XmlGui getCurrentXmlGui()
  {
    return mGui;
  }

  /** Opening builds the GUI of the editor's usage from the node's XML context. */
  @Override
  public void open()
  {
    mGui = JDevXmlContext.getXmlContext(getContext()).getGui(mUsage);
  }

  /** The GUI's component, made once. */
  @Override
  public Component getGUI()
  {
    if (mComponent == null && mGui instanceof ComponentXmlGui)
    {
      mComponent = (Component)((ComponentXmlGui<?>)mGui).getComponent();
    }
    return mComponent;
  }

  public HelpInfo getHelpInfo()
  {
    return null;
  }
}
