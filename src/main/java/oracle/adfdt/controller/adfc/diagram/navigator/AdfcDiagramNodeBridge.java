package oracle.adfdt.controller.adfc.diagram.navigator;

import oracle.adfdt.controller.adfc.source.navigator.CompositeNode;
import oracle.adfdt.controller.adfc.source.navigator.CompositeNodeBridge;
import oracle.ide.model.NodeEvent;
import oracle.mds.dt.MDSDesignTime;

/**
 * A composite node bridge.
 */
public class AdfcDiagramNodeBridge extends CompositeNodeBridge
{
  /**
   * Constructs an {@code AdfcDiagramNodeBridge} for the specified node.
   *
   * @param node The node that this node bridge is for.
   */
  public AdfcDiagramNodeBridge(CompositeNode node) {
    super(node);
  }

  /**
   * Dirty state changes are not propagated while the IDE runs in the
   * customization role.
   */
  @Override
  public void nodeDirtyStateChanged(NodeEvent nodeEvent, boolean dirty) {
    // The role is read on every event rather than cached, so a role switch takes effect on the
    // next dirty-state change.
    MDSDesignTime designTime = MDSDesignTime.getInstance();
    if (!designTime.isCustomizationRole()) {
      // Outside the customization role the base bridge handles the change as usual.
      super.nodeDirtyStateChanged(nodeEvent, dirty);
    }
  }
}
