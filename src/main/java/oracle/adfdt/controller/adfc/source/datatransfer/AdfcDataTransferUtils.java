package oracle.adfdt.controller.adfc.source.datatransfer;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility class to hold common functionality for data-transfer functionality
 */
final class AdfcDataTransferUtils
{
  private AdfcDataTransferUtils()
  {
    super();
  }

  /**
   * Filters nodes of type Element with the passed in element name.
   */
  static List getApplicableNodes(List nodes, String elementName)
  {
    List applicableNodes = new LinkedList();
    for (Iterator iter = nodes.iterator(); iter.hasNext();)
    {
      Node node = (Node) iter.next();
      short type = node.getNodeType();
      if (type == Node.ELEMENT_NODE)
      {
        Element element = (Element) node;
        // The tag name is compared exactly, including any namespace prefix, so a prefixed element
        // does not match a bare name.
        if (elementName.equals(element.getTagName()))
        {
          applicableNodes.add(node);
        }
      }
    }
    return applicableNodes;
  }
  
  /**
   * Filters nodes of type Element with any of the passed in element names.
   */
  static List getApplicableNodes(List nodes, Set elementNames)
  {
    List applicableNodes = new LinkedList();
    for (Iterator iter = nodes.iterator(); iter.hasNext();)
    {
      Node node = (Node) iter.next();
      short type = node.getNodeType();
      if (type == Node.ELEMENT_NODE)
      {
        Element element = (Element) node;
        if (elementNames.contains(element.getTagName()))
        {
          applicableNodes.add(node);
        }
      }
    }
    return applicableNodes;
  }
}
