/*
 * Single-activity node for save-point restore, built as a finish node in its constructor, so
 * prototype copies are too; it may end a control-flow-case link but never start one.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;

public class SavePointRestoreNode extends SingleActivityNode {

  SavePointRestoreNode() {
    super(TAG);
    setFinish(true);
  }

  public DiagramNode createFromPrototype() {
    return new SavePointRestoreNode();
  }

  public boolean acceptAsLinkOrigin(String linkTag, Object nextNode) {
      if (ControlFlowCaseLink.TAG.equals(linkTag)) {
          return false;
      }
      return super.acceptAsLinkOrigin(linkTag, nextNode);
  }

  public static final String TAG = "SavePointRestore"; //$NON-NLS-1$
}
