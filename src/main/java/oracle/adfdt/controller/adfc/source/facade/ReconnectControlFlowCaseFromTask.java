package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromAction;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Reconnect a control flow case from one activity to another.
 */
 
public class ReconnectControlFlowCaseFromTask
  extends FixedNameTransactionTask
{

  /**
   * Reconnect a control flow case from one activity to another.
   *
   * @param xmlModel the XML model
   * @param taskFlow the task flow in which the transition is being reconnected
   * @param oldControlFlowRule the old control flow rule
   * @param oldControlFlowCase the old control flow case
   * @param newControlFlowRule the new control flow rule - pass in null if one needs to be created
   * @param newFromActivityId the new from activity id - this is the same as the new control
   *                             flow rule's value, but is needed when we have to create
   *                             a new control flow rule
   * @param removeOldControlFlow true if the old wildcard control flow should be removed.
   * @return the new control flow case
   */
  public static ControlFlowCase run(AbstractModel xmlModel,
                                    TaskFlow taskFlow,
                                    ControlFlowRule oldControlFlowRule,
                                    ControlFlowCase oldControlFlowCase,
                                    ControlFlowRule newControlFlowRule,
                                    String newFromActivityId,
                                    boolean removeOldControlFlow)
  {
    ReconnectControlFlowCaseFromTask task =
      new ReconnectControlFlowCaseFromTask(taskFlow,
                                           oldControlFlowRule,
                                           oldControlFlowCase,
                                           newControlFlowRule,
                                           newFromActivityId,
	                                   removeOldControlFlow);
    task.run(xmlModel);
    return task.getNewControlFlowCase();
  }

  /**
   * Constructor.
   *
   * @param taskFlow the task flow in which the transition is being reconnected
   * @param oldControlFlowRule the old control flow rule
   * @param oldControlFlowCase the old control flow case
   * @param newControlFlowRule the new control flow rule
   * @param newFromActivityId the new from activity id
   * @param removeOldControlFlow true if the old wildcard control flow should be removed.
   */
  private ReconnectControlFlowCaseFromTask(TaskFlow taskFlow,
                                           ControlFlowRule oldControlFlowRule,
                                           ControlFlowCase oldControlFlowCase,
                                           ControlFlowRule newControlFlowRule,
                                           String newFromActivityId,
                                           boolean removeOldControlFlow)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mOldControlFlowRule = oldControlFlowRule;
    mOldControlFlowCase = oldControlFlowCase;
    mNewControlFlowRule = newControlFlowRule;
    mNewFromActivityId = newFromActivityId;
    mRemoveOldControlFlow = removeOldControlFlow;
  }

  // inherited
  protected void performTask(AbstractModel xmlModel)
    throws XmlCommitException
  {
    // lots of error checking needed here.
    // an assumption is made that the old cases, rules, activity ids actually exist.
    // this should be true in virtually all cases.

    // remove the old control flow case
    mOldControlFlowRule.removeControlFlowCase(mOldControlFlowCase);

    // Remove the control flow rule if it is empty
    List<ControlFlowCase> allControlFlowCases =
      mOldControlFlowRule.getControlFlowCases();
    if (allControlFlowCases.size() == 0)
    {
      // An empty wildcard rule is kept unless its removal was requested;
      // a rule with an explicit from activity is removed.
      boolean wildcard = false;
      XxxActivityId fromActivityId = 
          mOldControlFlowRule.getFromActivityId();      
      if (fromActivityId != null)
      {
        wildcard = fromActivityId.valueRepresentsWildcard();
      }        
      if (!wildcard || mRemoveOldControlFlow)
      {      
        mTaskFlow.removeControlFlowRule(mOldControlFlowRule);
      }
    }

    // add the new one.
    // if newControlFlowRule was not specified, then check if there's already
    // a rule in the task flow that goes from the newFromActivityId. if so, use it,
    // otherwise create a new one.
    ControlFlowRule actualNewControlFlowRule = mNewControlFlowRule;
    // When no rule is given, the first existing rule from the new activity is reused, and a new
    // rule is created only when none exists. This keeps one rule per from activity where possible.
    if (actualNewControlFlowRule == null)
    {
      List<ControlFlowRule> newControlFlowRules = mTaskFlow.getControlFlowRules(mNewFromActivityId);
      if (newControlFlowRules.size() > 0)
      {
        actualNewControlFlowRule = newControlFlowRules.get(0);
      }
      else
      {
        // the rule needs to be created
        actualNewControlFlowRule = mTaskFlow.createControlFlowRule();
        // The rule is added to the task flow before its from activity id is set.
        mTaskFlow.addControlFlowRule(actualNewControlFlowRule);
        XxxActivityId fromActivityIdAsEntity =
          actualNewControlFlowRule.createFromActivityId();
        fromActivityIdAsEntity.setValue(mNewFromActivityId);
        actualNewControlFlowRule.setFromActivityId(fromActivityIdAsEntity);
      }
    }

    // Action, outcome and target are copied value by value into fresh child entities, not moved
    // from the old case, which has already been removed. Any part missing on the old case stays
    // absent on the new one.
    mNewControlFlowCase = actualNewControlFlowRule.createControlFlowCase();
    actualNewControlFlowRule.addControlFlowCase(mNewControlFlowCase);

    FromAction oldFromAction = mOldControlFlowCase.getFromAction();
    if (oldFromAction != null)
    {
      FromAction newFromAction = mNewControlFlowCase.createFromAction();
      newFromAction.setValue(oldFromAction.getValue());
      mNewControlFlowCase.setFromAction(newFromAction);
    }

    FromOutcome oldFromOutcome = mOldControlFlowCase.getFromOutcome();
    if (oldFromOutcome != null)
    {
      FromOutcome newFromOutcome = mNewControlFlowCase.createFromOutcome();
      newFromOutcome.setValue(oldFromOutcome.getValue());
      mNewControlFlowCase.setFromOutcome(newFromOutcome);
    }

    XxxActivityId oldToActivityId = mOldControlFlowCase.getToActivityId();
    if (oldToActivityId != null)
    {
      XxxActivityId newToActivityId = mNewControlFlowCase.createToActivityId();
      newToActivityId.setValue(oldToActivityId.getValue());
      mNewControlFlowCase.setToActivityId(newToActivityId);
    }
  
    // Selecting the new case lets the editor follow the reconnected case in place of the removed
    // one.
    mNewControlFlowCase.selectExclusively();
    
  }

  private ControlFlowCase getNewControlFlowCase()
  {
    return mNewControlFlowCase;
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(111);

  private TaskFlow mTaskFlow;
  private ControlFlowRule mOldControlFlowRule;
  private ControlFlowCase mOldControlFlowCase;
  private ControlFlowRule mNewControlFlowRule;
  private String mNewFromActivityId;
  private boolean mRemoveOldControlFlow = false;
  private ControlFlowCase mNewControlFlowCase;
}
