package oracle.adfdt.controller.adfc.source.ui;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.bali.xml.util.XmlModelUtils;

import org.w3c.dom.Node;

/**
 * Delegates creation to the context's default creator for the key, so the usual defaults for that
 * element still apply.
 */
public class DefaultNodeCreator implements NodeCreator
{
    
  /**
   * Creates a new DOM node of the type defined by the specified key. 
   * @param context the XML context in which the node should be created
   * @param key the key defining the element that should be created
   * @param position the position in the model where the new element should be inserted
   * @param prototype an element whose namespace can be used as defaults if needed
   * @return the new node
   */
  public Node createNode(XmlContext context, XmlKey key,
                                                 DomPosition position, Node prototype)  {
    NodeCreator nodeCreator = context.getDefaultNodeCreator( key );
    Node newNode = XmlModelUtils.invokeCreator( nodeCreator, context, key, position, prototype);
    return newNode;
  }
}
