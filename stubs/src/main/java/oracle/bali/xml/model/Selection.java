// Stands in for the host IDE's model selection: the selected DOM nodes and a cursor position.
package oracle.bali.xml.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.position.DomPosition;

import org.w3c.dom.Node;

public class Selection
{
  private final XmlContext mContext;
  private final Set<Node> mNodes = new LinkedHashSet<>();
  private DomPosition mCursor;

  Selection(XmlContext context)
  {
    mContext = context;
  }

  public Iterator<Node> getSelectedNodes()
  {
    return List.copyOf(mNodes).iterator();
  }

  public Node[] getSelectedNodesArray()
  {
    return mNodes.toArray(new Node[0]);
  }

  public int getSelectedNodesCount()
  {
    return mNodes.size();
  }

  public void set(Node node)
  {
    set(node == null ? List.of() : List.of(node));
  }

  public void set(Collection<? extends Node> nodes)
  {
    Set<Node> removed = new LinkedHashSet<>(mNodes);
    removed.removeAll(nodes);
    Set<Node> added = new LinkedHashSet<>(nodes);
    added.removeAll(mNodes);
    mNodes.clear();
    mNodes.addAll(nodes);
    mContext.selectionChanged(added, removed);
  }

  public void add(Node node)
  {
    if (mNodes.add(node))
      mContext.selectionChanged(Set.of(node), Set.of());
  }

  public void clear()
  {
    set(List.of());
  }

  public void setCursorLocation(DomPosition position)
  {
    mCursor = position;
  }
}
