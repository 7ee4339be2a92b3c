// Stands in for the host IDE's DOM position: a container node and the child to insert before
// (null for the end).
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public class DomPosition
{
  private final Node mContainer;
  private final Node mBefore;

  DomPosition(Node container, Node before)
  {
    mContainer = container;
    mBefore = before;
  }

  public Node getContainerNode()
  {
    return mContainer;
  }

  /** Inserts the node at this position. */
  public void insert(Node node)
  {
    mContainer.insertBefore(node, mBefore);
  }
}
