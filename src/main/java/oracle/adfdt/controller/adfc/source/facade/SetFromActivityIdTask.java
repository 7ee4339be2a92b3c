/*
 * Sets the from-activity id of a control flow rule in one model transaction. performTask reuses
 * the rule's existing id element or creates and attaches one, then writes the given value into it.
 * Unlike the from-action and from-outcome setters, a null value does not remove the element. The
 * element is still ensured, and null is passed to its setValue.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetFromActivityIdTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel    abstractModel,
                         ControlFlowRule  controlFlowRule,
                         String           newFromActivityId)
  {
    SetFromActivityIdTask task =
      new SetFromActivityIdTask(controlFlowRule, newFromActivityId);
    task.run(abstractModel);
  }

  private SetFromActivityIdTask(ControlFlowRule  controlFlowRule,
                                String           newFromActivityId)
  {
    super(TRANSACTION_NAME);
    mControlFlowRule = controlFlowRule;
    mNewFromActivityId = newFromActivityId;
  }

  protected void performTask(AbstractModel abstractModel)
    throws XmlCommitException
  {
    XxxActivityId fromActivityId = mControlFlowRule.getFromActivityId();

    // The id element is created and attached before the write, so the value always lands on an
    // element the rule owns.
    if ( fromActivityId == null )
    {
      fromActivityId = mControlFlowRule.createFromActivityId();
      mControlFlowRule.setFromActivityId(fromActivityId);
    }

    // Runs for every input, null included. No input removes the element.
    fromActivityId.setValue(mNewFromActivityId);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(132);

  private ControlFlowRule mControlFlowRule;
  private String          mNewFromActivityId;
}
