package oracle.adfdt.controller.adfc.bindings.util;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * utilities for parsing the bindings xml file.
 */
public final class AdfcBindingsXmlUtils
{
    private static final String ADFM_APPLICATION_NS =
        "http://xmlns.oracle.com/adfm/application";
    private static final String ID = "id"; // NOI18N
    private static final String PAGE = "page"; // NOI18N
    private static final String PAGE_DEFINITION_USAGES = "pageDefinitionUsages"; // NOI18N
    private static final String PAGE_MAP = "pageMap"; // NOI18N
    private static final String PATH = "path"; // NOI18N
    private static final String USAGE_ID = "usageId"; // NOI18N

    private AdfcBindingsXmlUtils()
    {
    }
    
    public static boolean isPageElement(Element element)
    {
        // Compares the tag name only, so the namespace of the element is not checked.
        return PAGE.equals(element.getTagName());
    }
    /**
     *
     * @param document
     * @param pageElement
     * @return the fully qualified name of the page definition, null if it does not exist.
     */
    public static String findPageDefinitionPath(Document document, Element pageElement)
    {
        // getAttributeNS returns an empty string, not null, for a missing attribute, so an absent
        // usageId falls through to matching ids equal to "".
        String usageId = pageElement.getAttributeNS(null, USAGE_ID);
        if (usageId != null)
        {
            // Usages are looked up in the adfm application namespace; elements with the same local
            // name in another namespace are not found.
            NodeList pageDefinitionUsageNodes = document.getElementsByTagNameNS(ADFM_APPLICATION_NS, PAGE_DEFINITION_USAGES);

            //Iterate through the child nodes until we have a match
            if (pageDefinitionUsageNodes != null && pageDefinitionUsageNodes.getLength() > 0)
            {
                // Only the first usages element in the bindings file is searched
                Node pageDefinitionUsageNode = pageDefinitionUsageNodes.item(0);

                NodeList childrenOfPageDefinitionUsageNode = pageDefinitionUsageNode.getChildNodes();

                for (int i = 0; i < childrenOfPageDefinitionUsageNode.getLength(); i++)
                {
                    Node pageNode = childrenOfPageDefinitionUsageNode.item(i);

                    if (pageNode.getNodeType() != Node.ELEMENT_NODE)
                    {
                        continue;
                    }

                    // if the ids match, we are done
                    Node idAttribute = pageNode.getAttributes().getNamedItem(ID);

                    if (idAttribute != null)
                    {
                        if (usageId.equals(idAttribute.getNodeValue()))
                        {
                            // The first child whose id matches wins; a matching entry without a
                            // path attribute throws NullPointerException here.
                            return pageNode.getAttributes().getNamedItem(PATH).getNodeValue();
                        }
                    }
                }
            }
        }
        
        // Null when there is no usages element or no child with a matching id.
        return null;
    }
    
    /**
     * @param document
     * @return a list of the <page> entries in the bindings file
     */
    public static List<Node> findPageNodes(Document document)
    {
        List<Node> pageNodes = new LinkedList<Node>();

        // Despite the variable name, this searches for pageMap elements, not pageDefinitionUsages.
        NodeList pageDefinitionUsageNodes =
            document.getElementsByTagNameNS(ADFM_APPLICATION_NS, PAGE_MAP);

        //Iterate through the child nodes
        if (pageDefinitionUsageNodes != null && pageDefinitionUsageNodes.getLength() > 0)
        {
            // Only the first page map element in the bindings file is searched
            Node pageDefinitionUsageNode = pageDefinitionUsageNodes.item(0);

            NodeList childrenOfPageDefinitionUsageNode = pageDefinitionUsageNode.getChildNodes();

            for (int i = 0; i < childrenOfPageDefinitionUsageNode.getLength(); i++)
            {
                // Every child node is added, including whitespace text and comments, so callers
                // must filter, e.g. with isPageElement on elements.
                Node pageNode = childrenOfPageDefinitionUsageNode.item(i);

                pageNodes.add(pageNode);
            }
        }

        // Empty list, never null, when no pageMap element exists.
        return pageNodes;
    }
}
