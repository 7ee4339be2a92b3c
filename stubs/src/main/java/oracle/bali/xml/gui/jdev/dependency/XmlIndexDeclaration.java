// Stands in for the host IDE's indexed declaration base.
package oracle.bali.xml.gui.jdev.dependency;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;

import org.w3c.dom.Node;

public abstract class XmlIndexDeclaration extends Declaration
{
  public XmlIndexDeclaration(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }
}
