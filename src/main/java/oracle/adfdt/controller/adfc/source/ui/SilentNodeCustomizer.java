package oracle.adfdt.controller.adfc.source.ui;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;

import org.w3c.dom.Node;

/**
 * Refuses every customization request, so nodes created with it are left exactly as created.
 */
public class SilentNodeCustomizer implements NodeCustomizer 
 {
  public boolean customizeNode(XmlContext context, Node node, XmlKey key)  {
    return false;
  }
  /**
   * Tests whether the specified node is an applicable candidate for customization.
   * @param context the XML context in which the node should be created
   * @param node the node to be customized
   * @param key the computed key for this node
   */
  public boolean isNodeCustomizable(XmlContext context, Node node, XmlKey key) {
    return false;
  }
}
