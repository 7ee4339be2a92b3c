package oracle.adfdt.controller.common.source.navigator;

import oracle.ide.model.NodeListener;

/**
 * A node listener that also hears of nodes created by the tooling, through
 * {@link ExtendedNodeListenerManager}.
 */
public abstract class ExtendedNodeListener extends NodeListener
{
  /**
   * Does nothing by default; override it to hear of nodes the tooling creates.
   */
  public void nodeCreated(ExtendedNodeEvent nodeEvent)
  {
  }
}
