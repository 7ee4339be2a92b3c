/*
 * Single-activity diagram node for the parent-action activity, with no behavior beyond its tag and
 * prototype copying.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;

public class ParentActionNode extends SingleActivityNode {

  ParentActionNode() {
    super(TAG);
  }

  public DiagramNode createFromPrototype() {
    return new ParentActionNode();
  }

  public static final String TAG = "ParentAction"; //$NON-NLS-1$
}
