// Stands in for the host IDE's node listener: a base with empty callbacks.
package oracle.ide.model;

import java.net.URL;

public class NodeListener
{
  public void nodeWillOpen(NodeEvent event)
  {
  }

  public void nodeWillClose(NodeEvent event)
  {
  }

  public void nodeClosed(NodeEvent event)
  {
  }

  public void nodeWillBeSaved(NodeEvent event)
  {
  }

  public void nodeSaved(NodeEvent event)
  {
  }

  public void nodeDeleted(NodeEvent event)
  {
  }

  public void nodeRenamed(NodeEvent event, URL oldURL, URL newURL)
  {
  }

  public void nodeDirtyStateChanged(NodeEvent event, boolean dirty)
  {
  }
}
