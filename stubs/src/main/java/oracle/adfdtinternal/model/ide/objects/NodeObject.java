// Stands in for the data-binding design time's wrapper of a binding file's node.
package oracle.adfdtinternal.model.ide.objects;

import oracle.ide.model.Node;

public class NodeObject
{
  public NodeObject(Node node)
  {
    mNode = node;
  }

  public Node getNode()
  {
    return mNode;
  }

  private final Node mNode;
}
