/*
 * Sets or clears the from-outcome of a control flow case in one model transaction. A non-null
 * string reuses or creates the from-outcome element and writes the value into it. A null string
 * removes the element when one exists. An empty string is non-null, so it is kept as an empty
 * value rather than clearing anything.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetFromOutcomeTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel    abstractModel,
                         ControlFlowCase  controlFlowCase,
                         String           newFromOutcome)
  {
    SetFromOutcomeTask task = new SetFromOutcomeTask(controlFlowCase,
                                                       newFromOutcome);
    task.run(abstractModel);
  }

  private SetFromOutcomeTask(ControlFlowCase  controlFlowCase,
                               String           newFromOutcome)
  {
    super(TRANSACTION_NAME);
    mControlFlowCase = controlFlowCase;
    mNewFromOutcome = newFromOutcome;
  }

  protected void performTask(AbstractModel abstractModel)
    throws XmlCommitException
  {
    FromOutcome fromOutcome = mControlFlowCase.getFromOutcome();

    // For example, "success" is written into the existing or a new element, while null drops the
    // element from the case.
    if (mNewFromOutcome != null)
    {
      if (fromOutcome == null)
      {
        fromOutcome = mControlFlowCase.createFromOutcome();
        mControlFlowCase.setFromOutcome(fromOutcome);
      }

      fromOutcome.setValue(mNewFromOutcome);
    }
    else
    {
      // The remove call only runs when there is an element to remove, so clearing an already clear
      // case changes nothing.
      if (fromOutcome != null)
      {
        mControlFlowCase.removeFromOutcome(fromOutcome);
      }
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(133);

  private ControlFlowCase mControlFlowCase;
  private String          mNewFromOutcome;
}
