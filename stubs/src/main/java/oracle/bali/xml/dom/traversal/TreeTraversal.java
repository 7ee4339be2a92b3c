// Stands in for the host IDE's DOM tree traversal (document order over child nodes).
package oracle.bali.xml.dom.traversal;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public class TreeTraversal
{
  public Node getParentNode(Node node)
  {
    if (node == null)
      return null;
    return node.getNodeType() == Node.ATTRIBUTE_NODE ? ((Attr)node).getOwnerElement() : node.getParentNode();
  }

  public Node getFirstChild(Node node)
  {
    return node.getFirstChild();
  }

  public Node getNextSibling(Node node)
  {
    return node.getNextSibling();
  }

  public Node getNextNode(Node node)
  {
    if (getFirstChild(node) != null)
      return getFirstChild(node);
    for (Node n = node; n != null; n = getParentNode(n))
    {
      if (getNextSibling(n) != null)
        return getNextSibling(n);
    }
    return null;
  }

  /** The root and every node below it, in document order (a snapshot). */
  public List<Node> allNodes(Node root)
  {
    List<Node> nodes = new ArrayList<>();
    if (root != null)
      collect(root, nodes);
    return nodes;
  }

  private static void collect(Node node, List<Node> nodes)
  {
    nodes.add(node);
    for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
      collect(c, nodes);
  }
}
