/*
 * Gives a method call a fixed outcome string in one model transaction. The outcome element is
 * created and attached if missing. Its to-string marker is removed so the fixed value is the only
 * form of outcome left. The fixed-outcome child is then reused or created and given the new value.
 * Repeated calls overwrite the same child's value and never add a second one.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCallOutcome;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetFixedOutcomeTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel abstractModel,
                         MethodCall    methodCall,
                         String        fixedOutcomeValue)
  {
    SetFixedOutcomeTask task = new SetFixedOutcomeTask(methodCall,
                                                       fixedOutcomeValue);
    task.run(abstractModel);
  }

  private SetFixedOutcomeTask(MethodCall methodCall,
                              String     fixedOutcomeValue)
  {
    super(TRANSACTION_NAME);
    mMethodCall = methodCall;
    mFixedOutcomeValue = fixedOutcomeValue;
  }

  protected void performTask(AbstractModel abstractModel)
    throws XmlCommitException
  {
    MethodCallOutcome methodCallOutcome = mMethodCall.getOutcome();

    // The outcome container has to exist before either of its children can be read or changed.
    if (methodCallOutcome == null)
    {
      methodCallOutcome = mMethodCall.createOutcome();
      mMethodCall.setOutcome(methodCallOutcome);
    }

    SimpleEntity toStringEntity = methodCallOutcome.getToString();

    // The to-string marker and a fixed outcome are treated as alternatives, so setting a fixed
    // value removes the marker first.
    if (toStringEntity != null)
    {
      methodCallOutcome.removeToString(toStringEntity);
    }

    ValueEntity fixedOutcome = methodCallOutcome.getFixedOutcome();

    if (fixedOutcome == null)
    {
      fixedOutcome = methodCallOutcome.createFixedOutcome();
      methodCallOutcome.setFixedOutcome(fixedOutcome);
    }

    // Written after the child is attached, so the value always goes onto an element the outcome
    // owns.
    fixedOutcome.setValue(mFixedOutcomeValue);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(130);

  private MethodCall mMethodCall;
  private String     mFixedOutcomeValue;
}
