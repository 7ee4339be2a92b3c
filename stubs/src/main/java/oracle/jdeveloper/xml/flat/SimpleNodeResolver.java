// Stands in for the host IDE's node resolver that answers the node last set.
package oracle.jdeveloper.xml.flat;

import org.w3c.dom.Node;

public class SimpleNodeResolver implements NodeResolver
{
  public void setNode(Node node)
  {
    mNode = node;
  }

  @Override
  public Node resolveNode()
  {
    return mNode;
  }

  private Node mNode;
}
