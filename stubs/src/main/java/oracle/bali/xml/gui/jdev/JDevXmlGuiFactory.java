// Stands in for the host IDE's XML GUI factory.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public class JDevXmlGuiFactory
{
  /** Null when this factory makes no GUI for the usage. */
  public XmlGui createGui(XmlView view, XmlUsage usage)
  {
    return null;
  }
}
