// Stands in for the host IDE's DOM utilities.
package oracle.bali.xml.dom.util;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class DomUtils
{
  private DomUtils()
  {
  }

  public static Element asElement(Node node)
  {
    return node != null && node.getNodeType() == Node.ELEMENT_NODE ? (Element)node : null;
  }

  public static boolean isAttribute(Node node)
  {
    return node != null && node.getNodeType() == Node.ATTRIBUTE_NODE;
  }

  public static String getLocalName(Node node)
  {
    if (node == null)
      return null;
    return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
  }

  /** An attribute's or text node's value; for an element, the text of its direct text children. */
  public static String getTextNodeValue(Node node)
  {
    if (node == null)
      return null;
    switch (node.getNodeType())
    {
      case Node.ELEMENT_NODE:
        StringBuilder sb = new StringBuilder();
        boolean any = false;
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
        {
          if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE)
          {
            sb.append(c.getNodeValue());
            any = true;
          }
        }
        return any ? sb.toString().trim() : null;
      case Node.DOCUMENT_NODE:
        return null;
      default:
        return node.getNodeValue();
    }
  }

  /** Whether the node is attached, through its ancestors, to a document. */
  public static boolean isInDocumentHierarchy(Node node)
  {
    Node n = node;
    while (n != null && n.getNodeType() != Node.DOCUMENT_NODE)
      n = n.getNodeType() == Node.ATTRIBUTE_NODE ? ((Attr)n).getOwnerElement() : n.getParentNode();
    return n != null;
  }

  public static Set<Node> getNodesInSubtree(TreeTraversal traversal, Element root)
  {
    return new LinkedHashSet<>(traversal.allNodes(root));
  }
}
