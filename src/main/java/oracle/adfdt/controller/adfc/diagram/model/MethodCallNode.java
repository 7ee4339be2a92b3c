/*
 * Diagram node for a method-call activity whose default action depends on a realized flag set from
 * outside: go to the method when realized, otherwise create the referent method.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.ide.controller.IdeAction;

public class MethodCallNode extends SingleActivityNode {

  MethodCallNode() {
    super(TAG);
  }

  public DiagramNode createFromPrototype() {
    return new MethodCallNode();
  }

  public IdeAction getDefaultAction() {
    if (isRealized())
      return AdfcSourceActions.ACTION_GO_TO_METHOD;

    return AdfcSourceActions.ACTION_CREATE_REFERENT_METHOD;
  }

  public boolean isRealized() {
    return mRealized;
  }

  public void setRealized(boolean realized) {
    mRealized = realized;
  }

  public static final String TAG = "MethodCall"; //$NON-NLS-1$

  /**
   * Starts false, so a new node offers the create-method action until setRealized(true) is called.
   */
  private boolean mRealized = false;
}
