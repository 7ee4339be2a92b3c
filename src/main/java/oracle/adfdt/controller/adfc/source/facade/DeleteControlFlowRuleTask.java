/*
 * Removes a control flow rule from a task flow as a single named model transaction. The static run
 * stores the task flow and rule in a new task and runs it on the model, and performTask asks that
 * task flow to remove the rule.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/** 
 * A transaction task to delete a control flow rule from a task flow.
 */
public class DeleteControlFlowRuleTask
  extends FixedNameTransactionTask
{
  public static void run(
    AbstractModel    xmlModel,
    TaskFlow         taskFlow,
    ControlFlowRule  controlFlowRule
    )
  {
    DeleteControlFlowRuleTask task =
      new DeleteControlFlowRuleTask(
        taskFlow, controlFlowRule);

    task.run(xmlModel);
  }

  private DeleteControlFlowRuleTask(
    TaskFlow         taskFlow,
    ControlFlowRule  controlFlowRule
    )
  {
    super(TRANSACTION_NAME);

    mTaskFlow        = taskFlow;
    mControlFlowRule = controlFlowRule;
  }

  @Override protected void performTask(
    AbstractModel  xmlModel
    ) throws XmlCommitException
  {
    mTaskFlow.removeControlFlowRule(mControlFlowRule);
  }

  /**
   * The name is looked up once from the resource bundle and shared by every instance, so it does
   * not name the rule being deleted.
   */
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(91);

  private TaskFlow         mTaskFlow;

  private ControlFlowRule  mControlFlowRule;
}
