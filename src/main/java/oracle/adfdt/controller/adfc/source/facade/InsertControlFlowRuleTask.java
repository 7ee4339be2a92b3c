/*
 * Adds a new control-flow rule to a task flow, with its from-activity id set to the given source
 * id, then selects it, all as one named model task. The static run returns the new rule. Unlike
 * InsertControlFlowCaseTask, it never reuses an existing rule, so two calls for the same source
 * leave two rules.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class InsertControlFlowRuleTask extends FixedNameTransactionTask
{
  public static ControlFlowRule run(AbstractModel         xmlModel,
                                    TaskFlow              taskFlow,
                                    String                fromActivityId)
  {
    InsertControlFlowRuleTask task = new InsertControlFlowRuleTask(taskFlow,
                                                                   fromActivityId);
    task.run(xmlModel);

    return task.getControlFlowRule();
  }

  private InsertControlFlowRuleTask(TaskFlow taskFlow,
                                    String   fromActivityId)
  {
    super(TRANSACTION_NAME);
    this.mTaskFlow = taskFlow;
    this.mFromActivityId = fromActivityId;
  }

  protected void performTask(AbstractModel     xmlModel)
  {
    // Create controlFlowRule
    mControlFlowRule = mTaskFlow.createControlFlowRule();

    // Create and associate fromActivityId
    XxxActivityId fromActivityId = mControlFlowRule.createFromActivityId();
    // The id is stored as given. Nothing here checks that an activity with that id exists.
    fromActivityId.setValue(mFromActivityId);
    mControlFlowRule.setFromActivityId(fromActivityId);

    // Add controlFlowRule to taskFlow
    mTaskFlow.addControlFlowRule(mControlFlowRule);

    // Select new controlFlowRule.
    mControlFlowRule.selectExclusively();
  }

  /**
   * Returns null until performTask has run.
   */
  private ControlFlowRule getControlFlowRule()
  {
    return mControlFlowRule;
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(100);

  private TaskFlow mTaskFlow;
  private String mFromActivityId;
  private ControlFlowRule mControlFlowRule;
}
