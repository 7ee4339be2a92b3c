package oracle.adfdt.controller.common.source.navigator;

import java.util.HashSet;
import java.util.Set;

import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Observer;

/**
 * A node listener that also observes the nodes it applies to, so that it gets their update
 * messages (see {@link Observer#update}) as well as their node events. A node is observed from
 * its opening, or its first change, until it is closed or deleted.
 */
public abstract class NodeListenerAndObserver extends NodeListener implements Observer
{
  public abstract boolean isNodeApplicable(Node node);

  /**
   * Observes the applicable nodes opened before this listener was registered.
   */
  public void initializePreviouslyOpenNodes()
  {
    for (Node node : NodeFactory.getCachedNodes())
    {
      if (node.isOpen())
      {
        observe(node);
      }
    }
  }

  /**
   * Stops observing every node still observed.
   */
  public void cleanupRemainingOpenNodes()
  {
    Set<Node> nodes;
    synchronized (mObservedNodes)
    {
      // Nodes are detached outside the lock, from a copy, so no node call is made while it is
      // held.
      nodes = new HashSet<Node>(mObservedNodes);
      mObservedNodes.clear();
    }
    for (Node node : nodes)
    {
      node.detach(this);
    }
  }

  public void nodeWillOpen(NodeEvent nodeEvent)
  {
    observe(nodeEvent.getNode());
  }

  public void nodeDirtyStateChanged(NodeEvent nodeEvent, boolean dirty)
  {
    // Called for both dirty and clean changes. Either way the node is observed, which covers nodes
    // changed without being opened.
    observe(nodeEvent.getNode());
  }

  public void nodeClosed(NodeEvent nodeEvent)
  {
    stopObserving(nodeEvent.getNode());
  }

  public void nodeDeleted(NodeEvent nodeEvent)
  {
    stopObserving(nodeEvent.getNode());
  }

  private void observe(Node node)
  {
    if (node != null && isNodeApplicable(node))
    {
      synchronized (mObservedNodes)
      {
        // A false result means the node is observed already, so the listener is attached at most
        // once per node.
        if (!mObservedNodes.add(node))
        {
          return;
        }
      }
      // Attached outside the lock, after the set has recorded the node.
      node.attach(this);
    }
  }

  private void stopObserving(Node node)
  {
    boolean observed;
    synchronized (mObservedNodes)
    {
      observed = mObservedNodes.remove(node);
    }
    // Only nodes this listener attached are detached; closing an unobserved node changes nothing.
    if (observed)
    {
      node.detach(this);
    }
  }

  private final Set<Node> mObservedNodes = new HashSet<Node>();
}
