/*
 * Removes one case from a control flow rule as a single named model transaction. When that leaves
 * the rule with no cases, it also removes the rule from its task flow, unless the rule's
 * from-activity id represents a wildcard. The static run builds the task from the rule and case
 * and runs it on the model, and performTask holds the edit.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/** 
 * A transaction task to delete a control flow case from a control flow rule.
 */
public class DeleteControlFlowCaseTask
  extends FixedNameTransactionTask
{
  public static void run(
    AbstractModel    xmlModel,
    ControlFlowRule  controlFlowRule,
    ControlFlowCase  controlFlowCase
    )
  {
    DeleteControlFlowCaseTask task =
      new DeleteControlFlowCaseTask(
        controlFlowRule, controlFlowCase);

    task.run(xmlModel);
  }

  private DeleteControlFlowCaseTask(
    ControlFlowRule  controlFlowRule,
    ControlFlowCase  controlFlowCase
    )
  {
    super(TRANSACTION_NAME);

    mControlFlowRule = controlFlowRule;
    mControlFlowCase = controlFlowCase;
  }

  @Override protected void performTask(
    AbstractModel  xmlModel
    ) throws XmlCommitException
  {
    mControlFlowRule.removeControlFlowCase(mControlFlowCase);

    // if no more control flow cases exist, and the control flow
    // rule is not a wildcard rule, then delete the control flow
    // rule
    List<ControlFlowCase> allControlFlowCases = mControlFlowRule.getControlFlowCases();

    // The list is read after the removal, so an empty list means the case just removed was the
    // last one. A rule with no from-activity id is treated as not a wildcard, so it is removed as
    // well.
    if (allControlFlowCases.size() == 0) {
      boolean wildcard=false;
      XxxActivityId fromActivityId= mControlFlowRule.getFromActivityId();
      if(fromActivityId!=null) {
        wildcard= fromActivityId.valueRepresentsWildcard();
      }
       if(!wildcard){
        // The task flow is found from the rule itself rather than passed in, so the rule must
        // still know its containing task flow at this point.
        TaskFlow containingTaskFlow = mControlFlowRule.getContainingTaskFlow();

        containingTaskFlow.removeControlFlowRule(mControlFlowRule);
      }
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(90);

  private ControlFlowRule  mControlFlowRule;

  private ControlFlowCase  mControlFlowCase;
}
