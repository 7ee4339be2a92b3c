// Stands in for the host IDE's XML visual editor of a usage.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.editor.Editor;
import oracle.ide.help.HelpInfo;

public class StandardXmlVisualEditor extends Editor
{
  private final XmlUsage mUsage;
  private XmlGui mGui;

  public StandardXmlVisualEditor(XmlUsage usage)
  {
    mUsage = usage;
  }

  public XmlGui getCurrentXmlGui()
  {
    return mGui;
  }

  public HelpInfo getHelpInfo()
  {
    return null;
  }
}
