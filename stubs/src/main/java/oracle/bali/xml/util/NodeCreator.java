// Stands in for the host IDE's node creator.
package oracle.bali.xml.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface NodeCreator
{
  Node createNode(XmlContext context, XmlKey key, DomPosition position, Node prototype);
}
