// Stands in for the host IDE's declaration of a managed bean name.
package oracle.jdevimpl.webapp.faces.el;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;

import org.w3c.dom.Node;

public class ManagedBeanDeclaration extends Declaration
{
  public ManagedBeanDeclaration(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }

  @Override
  public String getReferenceKey()
  {
    return "managed-bean:" + getValue(null);
  }
}
