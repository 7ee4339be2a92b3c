// Stands in for the host IDE's reference from EL text to a managed bean: it refers to the managed bean
// declaration of the same name.
package oracle.jdevimpl.webapp.faces.el;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.Reference;

import org.w3c.dom.Node;

public class ManagedBeanReference extends Reference
{
  public ManagedBeanReference(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }

  @Override
  public Declaration findDeclaration(DependencyContext context)
  {
    return null;
  }

  @Override
  public boolean isReferenceFor(DependencyContext context, Declaration declaration)
  {
    return declaration instanceof ManagedBeanDeclaration && getValue(context) != null &&
      getValue(context).equals(declaration.getValue(context));
  }
}
