// Stands in for the host IDE's node event.
package oracle.ide.model;

import java.net.URL;
import java.util.EventObject;

public class NodeEvent extends EventObject
{
  public NodeEvent(Node node)
  {
    super(node);
  }

  public Node getNode()
  {
    return (Node) getSource();
  }

  public URL getNodeURL()
  {
    return getNode().getURL();
  }
}
