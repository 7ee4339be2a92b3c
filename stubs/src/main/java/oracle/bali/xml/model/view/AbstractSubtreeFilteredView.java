// Stands in for the host IDE's subtree view. Its tree traversal shows the document with one child,
// the root node the subclass names, and below it the nodes the subclass accepts: a skipped node's
// children take its place, a rejected node hides its subtree.
package oracle.bali.xml.model.view;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

public abstract class AbstractSubtreeFilteredView extends XmlView
{
  private Node mRoot;

  protected abstract Node updateRootNode(XmlModelEvent xmlModelEvent, Node oldRootNode);

  protected short acceptNodeInSubtree(Node node)
  {
    return NodeFilter.FILTER_ACCEPT;
  }

  @Override
  public TreeTraversal getTreeTraversal()
  {
    return mTraversal;
  }

  private List<Node> children(Node node)
  {
    List<Node> children = new ArrayList<>();
    if (node instanceof Document)
    {
      mRoot = updateRootNode(null, mRoot);
      if (mRoot != null)
        children.add(mRoot);
      return children;
    }
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      short accept = acceptNodeInSubtree(child);
      if (accept == NodeFilter.FILTER_ACCEPT)
        children.add(child);
      else if (accept == NodeFilter.FILTER_SKIP)
        children.addAll(children(child));
    }
    return children;
  }

  private final TreeTraversal mTraversal = new TreeTraversal()
  {
    @Override
    public Node getParentNode(Node node)
    {
      if (node == null || node == mRoot)
        return node == null ? null : node.getOwnerDocument();
      for (Node parent = super.getParentNode(node); parent != null; parent = super.getParentNode(parent))
      {
        if (parent == mRoot || acceptNodeInSubtree(parent) != NodeFilter.FILTER_SKIP)
          return parent;
      }
      return null;
    }

    @Override
    public Node getFirstChild(Node node)
    {
      List<Node> children = children(node);
      return children.isEmpty() ? null : children.get(0);
    }

    @Override
    public Node getNextSibling(Node node)
    {
      Node parent = getParentNode(node);
      List<Node> siblings = parent == null ? new ArrayList<>() : children(parent);
      int index = siblings.indexOf(node);
      return index >= 0 && index + 1 < siblings.size() ? siblings.get(index + 1) : null;
    }
  };
}
