/*
 * Creates a bare namespaced element named by the key's qualified name, straight from the model's
 * document. It skips the context's default creator, and it ignores both position and prototype.
 */
package oracle.adfdt.controller.adfc.source.ui;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class SilentNodeCreator implements NodeCreator
{
public Node createNode(XmlContext context, XmlKey key, DomPosition position, Node prototype)  
{
  XmlModel model = context.getModel();
  Document document = model.getDocument();
  QualifiedName qualifiedName = key.getElementQName();
  
  // createElementNS returns a node not yet attached to the tree. Placing it is left to the caller.
  Node node = document.createElementNS(qualifiedName.getNamespace(), qualifiedName.getName());
  return node;
}
}
