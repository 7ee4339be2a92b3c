/*
 * Adds one control-flow case, from a source activity to a target activity id, under a control-flow
 * rule, as one named model task. performTask picks the rule in one of three ways: the rule the
 * caller passed, else the first existing rule for the source id, else a new rule added to the flow
 * with its from-activity id set. It then builds the case, sets its from-outcome and to-activity
 * id, adds it to the rule and selects it. The static run returns that case.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class InsertControlFlowCaseTask extends FixedNameTransactionTask
{
  /**
   * When a rule is passed, fromActivityId is not used, because the source is read from that rule's
   * own from-activity id.
   */
  public static ControlFlowCase run(AbstractModel  xmlModel,
                                    TaskFlow       taskFlow,
                                    ControlFlowRule      controlFlowRule, // Can be null, ok to add a second case to existing controlFlowRule
                                    String               fromActivityId,
                                    String               fromOutcome, // Can be null, use defaultOutcome of fromActivity
                                    String               toActivityId)
  {
    InsertControlFlowCaseTask task = new InsertControlFlowCaseTask(taskFlow,
                                                                   controlFlowRule,
                                                                   fromActivityId,
                                                                   fromOutcome,
                                                                   toActivityId);
    task.run(xmlModel);

    return task.getControlFlowCase();
  }

  private InsertControlFlowCaseTask(TaskFlow taskFlow,
                                    ControlFlowRule       controlFlowRule,
                                    String                fromActivityId,
                                    String                fromOutcome,
                                    String                toActivityId)
  {
    super(TRANSACTION_NAME);
    this.mTaskFlow = taskFlow;
    this.mControlFlowRule = controlFlowRule;
    this.mFromActivityId = fromActivityId;
    this.mFromOutcome = fromOutcome;
    this.mToActivityId = toActivityId;
  }

  protected void performTask(AbstractModel     xmlModel)
  {
    ControlFlowRule controlFlowRule = mControlFlowRule;

    // Create controlFlowRule if needed
    XxxActivityId fromActivityId;
    // A caller-supplied rule takes precedence. Its from-activity id, which may differ from
    // mFromActivityId or be null, drives the default-outcome lookup below.
    if (controlFlowRule != null)
    {
      // -------------------------------------------------------------------
      // Add control-flow-case to existing rule
      // -------------------------------------------------------------------
      fromActivityId = controlFlowRule.getFromActivityId();
    }
    else
    {
      // -------------------------------------------------------------------
      // Add control-flow-rule with control-flow-case
      // -------------------------------------------------------------------

      // Lookup existing rule.
      List<ControlFlowRule> controlFlowRules = mTaskFlow.getControlFlowRules(mFromActivityId);
      // If several rules share the source id, only the first one in the returned list receives the
      // case, and no new rule is created.
      if (controlFlowRules.size() > 0)
      {
        controlFlowRule = controlFlowRules.get(0);
        fromActivityId = controlFlowRule.getFromActivityId();
      }
      else
      {
        // Create new controlFlowRule
        controlFlowRule = mTaskFlow.createControlFlowRule();
        // mFromActivityId is used only on this path. For example, a flow with no rule for source
        // "a" gets a new rule whose from-activity id is "a".
        mTaskFlow.addControlFlowRule(controlFlowRule);

        // Create and associate fromActivityId
        fromActivityId = controlFlowRule.createFromActivityId();
        fromActivityId.setValue(mFromActivityId);
        controlFlowRule.setFromActivityId(fromActivityId);
      }
    }

    // Create controlFlowCase
    mControlFlowCase = controlFlowRule.createControlFlowCase();

    // Create and associate fromOutcome
    String fromOutcomeValue = mFromOutcome;

    // Handle missing FromOutcome value.
    if (fromOutcomeValue == null)
    {
      Activity fromActivity = null;
      // fromActivityId can be null when a reused rule has no from-activity id. In that case no
      // lookup is attempted and the outcome stays null.
      if (fromActivityId != null)
        fromActivity = fromActivityId.findActivity();

      // Leave fromOutcome null if activity not found.
      if (fromActivity != null)
        fromOutcomeValue = fromActivity.getDefaultOutcomeValue();
    }

    // When no outcome was given and no default was found, the case gets no from-outcome child at
    // all. For example, a null fromOutcome with a source activity whose default outcome is "done"
    // gives a from-outcome of "done".
    if (fromOutcomeValue != null)
    {
      FromOutcome fromOutcome = mControlFlowCase.createFromOutcome();
      fromOutcome.setValue(fromOutcomeValue);
      mControlFlowCase.setFromOutcome(fromOutcome);
    }

    // Create and associate toActivityId
    XxxActivityId toActivityId = mControlFlowCase.createToActivityId();
    // The target id is written as given. Nothing here checks that an activity with that id exists
    // in the flow.
    toActivityId.setValue(mToActivityId);
    mControlFlowCase.setToActivityId(toActivityId);

    // Add controlFlowCase to controlFlowRule
    controlFlowRule.addControlFlowCase(mControlFlowCase);

    // Select new controlFlowCase.
    mControlFlowCase.selectExclusively();
  }

  /**
   * Returns null until performTask has run.
   */
  private ControlFlowCase getControlFlowCase()
  {
    return mControlFlowCase;
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(99);

  private TaskFlow mTaskFlow;
  private ControlFlowRule mControlFlowRule;
  private String mFromActivityId;
  private String mFromOutcome;
  private String mToActivityId;
  /**
   * Set by performTask and returned by the static run.
   */
  private ControlFlowCase mControlFlowCase;
}
