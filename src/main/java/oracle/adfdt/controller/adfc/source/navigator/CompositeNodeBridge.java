package oracle.adfdt.controller.adfc.source.navigator;

import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

/**
 * Bridges dirty state changes of a node back to a CompositeNode.
 */
public class CompositeNodeBridge
  extends NodeListener
{
  public CompositeNodeBridge(CompositeNode compositeNode)
  {
    mCompositeNode = compositeNode;
  }

  @Override
  public void nodeDirtyStateChanged(NodeEvent e, boolean dirtyState)
  {
    // Any dirty change on the watched node sets the composite's secondary state directly, so with
    // several watched nodes the last change decides it.
    mCompositeNode.markSecondaryDirty(dirtyState);
  }

  @Override
  public void nodeClosed(NodeEvent evt)
  {
    // When the node is closed, remove this listener.
    Node closedNode = evt.getNode();
    // Removing the listener on close stops later events from touching the composite through this
    // bridge.
    closedNode.removeNodeListener(this);
  }

  private CompositeNode mCompositeNode;
}
