package oracle.adfdt.controller.adfc.diagram.navigator;

import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

/**
 * Listens for new diagram nodes being saved for the first time, or deleted,
 * and fires an event to CompositeFileElementRegistry that the state of the
 * composite has changed.
 */
class AdfcCompositeStateChangeNotifier extends NodeListener
{
  AdfcCompositeStateChangeNotifier(Node adfcNode)
  {
    mSourceNode = adfcNode;
  }

  /*
   * @see oracle.ide.model.NodeListener#nodeWillBeSaved(oracle.ide.model.NodeEvent)
   */
  @Override
  public void nodeWillBeSaved(NodeEvent event)
  {
    Node diagramNode = event.getNode();
    // isNew is checked before saving, because after the save it no longer tells whether this was
    // the first save.
    if (diagramNode.isNew())
    {
      // Set a flag to fire an event when the file is saved for the first time
      mFireOnNextSave = true;
    }

    super.nodeWillBeSaved(event);
  }

  /*
   * @see oracle.ide.model.NodeListener#nodeSaved(oracle.ide.model.NodeEvent)
   */
  @Override
  public void nodeSaved(NodeEvent event)
  {
    if (mFireOnNextSave)
    {
      // The file has been saved for the first time, so fire an event to each of
      // the different representations of the associated composite file.
      CompositeFileElementRegistry.fireCompositeStateChanged(mSourceNode);

      // Reset so that later saves do not fire again.
      mFireOnNextSave = false;
    }

    super.nodeSaved(event);
  }


  /*
   * @see oracle.ide.model.NodeListener#nodeDeleted(oracle.ide.model.NodeEvent)
   */
  @Override
  public void nodeDeleted(NodeEvent event)
  {
    // Fire an event to each of the different representations of the associated
    // composite file.
    CompositeFileElementRegistry.fireCompositeStateChanged(mSourceNode);
    // Deleting the diagram removes it from the composite, so listeners are told at once.
    super.nodeDeleted(event);
  }


  /** Cached pageflow node used to track save events. */
  private Node mSourceNode;
  /** Flag indicating whether an event should be fired on the next save operation. */
  private boolean mFireOnNextSave = false;
}
