// Stands in for the host IDE's XML editor controller.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.model.XmlUsage;

public class XmlEditorController extends XmlController
{
  public XmlEditorController(XmlUsage usage)
  {
    super(usage);
  }
}
