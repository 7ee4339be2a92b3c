/*
 * Single-activity diagram node for a router activity; it adds only its tag and a prototype
 * factory.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;

public class RouterNode extends SingleActivityNode {

  RouterNode() {
    super(TAG);
  }

  public DiagramNode createFromPrototype() {
    return new RouterNode();
  }

  public static final String TAG = "Router"; //$NON-NLS-1$
}
