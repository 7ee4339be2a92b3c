// Stands in for the host IDE's XML model utilities.
package oracle.bali.xml.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public final class XmlModelUtils
{
  private XmlModelUtils()
  {
  }

  public static Node invokeCreator(NodeCreator creator, XmlContext context, XmlKey key, DomPosition position,
                                   Node prototype)
  {
    return creator == null ? null : creator.createNode(context, key, position, prototype);
  }
}
