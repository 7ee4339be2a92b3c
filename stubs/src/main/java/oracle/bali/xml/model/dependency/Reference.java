// Stands in for the host IDE's dependency reference: a span of a node's text value.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class Reference
{
  private final XmlContext mContext;
  private final Node mNode;
  private final int mStart;
  private final int mEnd;

  protected Reference(XmlContext context, Node node, int start, int end)
  {
    mContext = context;
    mNode = node;
    mStart = start;
    mEnd = end;
  }

  protected XmlContext getXmlContext(DependencyContext context)
  {
    return mContext;
  }

  protected Node getNode(DependencyContext context)
  {
    return mNode;
  }

  public int getStartIndex()
  {
    return mStart;
  }

  public int getEndIndex()
  {
    return mEnd;
  }

  public String getValue(DependencyContext context)
  {
    String value = DomUtils.getTextNodeValue(mNode);
    return value == null ? null : value.substring(Math.min(mStart, value.length()), Math.min(mEnd, value.length()));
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
