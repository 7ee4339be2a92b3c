// Stands in for what the host IDE's dependency declarations and references share: a span of a
// node's text value in a context.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

abstract class NodeSpan
{
  final XmlContext mContext;
  final Node mNode;
  final int mStart;
  final int mEnd;

  NodeSpan(XmlContext context, Node node, int start, int end)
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
}
