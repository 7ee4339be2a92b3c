// Stands in for the host IDE's DOM position factory.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public final class DomPositionFactory
{
  private DomPositionFactory()
  {
  }

  /** At the end of the node's children. */
  public static DomPosition inside(Node container)
  {
    return new DomPosition(container, null);
  }

  /** Inside an element (at the end), otherwise after the node. */
  public static DomPosition createInsideOrAfterPosition(Node node)
  {
    if (node.getNodeType() == Node.ELEMENT_NODE || node.getNodeType() == Node.DOCUMENT_NODE)
      return inside(node);
    return new DomPosition(node.getParentNode(), node.getNextSibling());
  }
}
