// Stands in for the host IDE's property editor context: the node being edited and where it sits.
package oracle.bali.xml.model.metadata;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public class PropertyEditorContext
{
  private final XmlContext mContext;
  private final Node mNode;
  private final Node mOwnerNode;
  private final Node mNearestAncestor;

  public PropertyEditorContext(XmlContext context, Node node, Node ownerNode, Node nearestAncestor)
  {
    mContext = context;
    mNode = node;
    mOwnerNode = ownerNode;
    mNearestAncestor = nearestAncestor;
  }

  public XmlContext getXmlContext()
  {
    return mContext;
  }

  public Node getNode()
  {
    return mNode;
  }

  public Node getOwnerNode()
  {
    return mOwnerNode;
  }

  public Node getNearestAncestor()
  {
    return mNearestAncestor;
  }

  public TreeTraversal getOwnerTreeTraversal()
  {
    return mContext.getActiveAbstractModel().getTreeTraversal();
  }
}
