// Stands in for the host IDE's dependency reference: a span of a node's text value.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class Reference extends NodeSpan
{
  protected Reference(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }

  public String getReferenceValue(DependencyContext context)
  {
    return getValue(context);
  }

  public abstract Declaration findDeclaration(DependencyContext context);

  public boolean isReferenceFor(DependencyContext context, Declaration declaration)
  {
    return declaration != null && declaration.equals(findDeclaration(context));
  }

  public String getDisplayName(DependencyContext context)
  {
    return getDisplayNameImpl(context);
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return getValue(context);
  }
}
