/*
 * Sets or clears the from-action of a control flow case in one model transaction. A non-null
 * string creates the from-action element if needed and writes the value. A null string removes the
 * element if present and otherwise does nothing. An empty string counts as non-null, so it is
 * stored as an empty value rather than clearing the element.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.FromAction;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetFromActionTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel    abstractModel,
                         ControlFlowCase  controlFlowCase,
                         String           newFromAction)
  {
    SetFromActionTask task = new SetFromActionTask(controlFlowCase,
                                                   newFromAction);
    task.run(abstractModel);
  }

  private SetFromActionTask(ControlFlowCase  controlFlowCase,
                            String           newFromAction)
  {
    super(TRANSACTION_NAME);
    mControlFlowCase = controlFlowCase;
    mNewFromAction = newFromAction;
  }

  protected void performTask(AbstractModel abstractModel)
    throws XmlCommitException
  {
    FromAction fromAction = mControlFlowCase.getFromAction();

    // Null is the signal to clear. For example, passing null on a case with a from-action removes
    // that element entirely, while passing "save" writes "save" into the existing or a new
    // element.
    if (mNewFromAction != null)
    {
      if (fromAction == null)
      {
        fromAction = mControlFlowCase.createFromAction();
        mControlFlowCase.setFromAction(fromAction);
      }

      fromAction.setValue(mNewFromAction);
    }
    else
    {
      // Removing an element that is already absent is skipped, so clearing twice is harmless.
      if (fromAction != null)
      {
        mControlFlowCase.removeFromAction(fromAction);
      }
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(131);

  private ControlFlowCase mControlFlowCase;
  private String          mNewFromAction;
}
