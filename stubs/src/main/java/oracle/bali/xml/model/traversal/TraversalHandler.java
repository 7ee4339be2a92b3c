// Stands in for the host IDE's traversal handler, called around each node it was made for.
package oracle.bali.xml.model.traversal;

import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Node;

public interface TraversalHandler
{
  void handleStartNode(XmlModel model, Node node, MutableTraversalData data);

  void handleEndNode(XmlModel model, Node node, MutableTraversalData data);
}
