// Stands in for the host IDE's indexed reference base.
package oracle.bali.xml.gui.jdev.dependency;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;

import org.w3c.dom.Node;

public abstract class XmlIndexReference extends Reference
{
  public XmlIndexReference(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }
}
