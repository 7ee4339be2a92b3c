// Stands in for the host IDE's XML structure explorer of a usage.
package oracle.bali.xml.gui.jdev.explorer;

import oracle.bali.xml.model.XmlUsage;

public class XmlExplorer
{
  protected XmlUsage getXmlUsage()
  {
    return null;
  }
}
