// Stands in for the host IDE's dependency context: runs the declarations and references of a
// document over it (once per document) into its traversal data.
package oracle.bali.xml.model.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.traversal.MutableTraversalData;
import oracle.bali.xml.model.traversal.TraversalData;
import oracle.bali.xml.model.traversal.TraversalHandler;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DependencyContext
{
  private final Map<XmlContext, MutableTraversalData> mData = new HashMap<>();

  public synchronized TraversalData getTraversalData(XmlContext context)
  {
    MutableTraversalData data = mData.get(context);
    if (data == null)
    {
      data = new MutableTraversalData();
      Node root = context.getModel().getDocument().getDocumentElement();
      if (root != null)
        traverse(context, context.getModel(), root, data);
      mData.put(context, data);
    }
    return data;
  }

  private static void traverse(XmlContext context, XmlModel model, Node element, MutableTraversalData data)
  {
    List<Node> nodes = new ArrayList<>();
    List<TraversalHandler> handlers = new ArrayList<>();
    collect(context, element, nodes, handlers);
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
      collect(context, attributes.item(i), nodes, handlers);
    for (int i = 0; i < handlers.size(); i++)
      handlers.get(i).handleStartNode(model, nodes.get(i), data);
    for (Node c = element.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (c.getNodeType() == Node.ELEMENT_NODE)
        traverse(context, model, c, data);
    }
    for (int i = handlers.size() - 1; i >= 0; i--)
      handlers.get(i).handleEndNode(model, nodes.get(i), data);
  }

  private static void collect(XmlContext context, Node node, List<Node> nodes, List<TraversalHandler> handlers)
  {
    List<Object> found = new ArrayList<>(DependencyUtils.declarationsOf(context, node));
    found.addAll(DependencyUtils.referencesOf(context, node));
    for (Object o : found)
    {
      if (o instanceof TraversalHandler)
      {
        handlers.add((TraversalHandler)o);
        nodes.add(node);
      }
    }
  }

  /** The documents searched for usages of a declaration made in the given one. */
  protected Collection<XmlContext> getSearchContexts(XmlContext declaring)
  {
    return List.of(declaring);
  }
}
