/*
 * Inserts a method-call activity into a task flow by running three other tasks inside its own.
 * InsertActivityTask creates and adds the activity, SetMethodTask stores the method expression on
 * it, and SetFixedOutcomeTask runs only when a fixed outcome is given. The static run returns the
 * new activity as a MethodCall.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

public class InsertMethodCallTask extends FixedNameTransactionTask
{
  /**
   * Shortcut for a method call without a fixed outcome. It passes null so the fixed-outcome step
   * is skipped.
   */
  public static MethodCall run(AbstractModel xmlModel,
                               TaskFlow      taskFlow,
                               String        activityId,
                               String        methodExpression)
  {
    return run(xmlModel,
               taskFlow,
               activityId,
               methodExpression,
               null);
  }

  public static MethodCall run(AbstractModel xmlModel,
                               TaskFlow      taskFlow,
                               String        activityId,
                               String        methodExpression,
                               String        fixedOutcome)
  {
    InsertMethodCallTask task = new InsertMethodCallTask(taskFlow,
                                                         activityId,
                                                         methodExpression,
                                                         fixedOutcome);
    task.run(xmlModel);

    return task.getMethodCall();
  }

  private InsertMethodCallTask(TaskFlow taskFlow,
                               String   activityId,
                               String   methodExpression,
                               String   fixedOutcome)
  {
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME,
                                          activityId));
    mTaskFlow = taskFlow;
    mActivityId = activityId;
    mMethodExpression = methodExpression;
    mFixedOutcome = fixedOutcome;
  }

  @Override
  protected void performTask(AbstractModel     xmlModel)
    throws XmlCommitException
  {
    // The cast holds only if the activity created for METHOD_CALL is a MethodCall; otherwise a
    // ClassCastException is thrown here. Everything InsertActivityTask does also applies, so the
    // first activity in an empty bounded flow becomes its default.
    mMethodCall = (MethodCall)
      InsertActivityTask.run(xmlModel,
                             mTaskFlow,
                             mActivityId,
                             ActivityType.METHOD_CALL);

    // The expression is set after InsertActivityTask has already added the activity to the flow.
    SetMethodTask.run(xmlModel,
                      mMethodCall,
                      mMethodExpression);

    // A null fixed outcome leaves the activity without one. Any non-null string, even an empty
    // one, runs SetFixedOutcomeTask.
    if (mFixedOutcome != null)
      SetFixedOutcomeTask.run(xmlModel,
                              mMethodCall,
                              mFixedOutcome);
  }

  private MethodCall getMethodCall()
  {
    return mMethodCall;
  }

  /**
   * Uses the same resource string as InsertActivityTask, with the activity id as its format
   * argument.
   */
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(98);

  private TaskFlow mTaskFlow;
  private String mActivityId;
  private String mMethodExpression;
  private String mFixedOutcome;

  private MethodCall mMethodCall;
}
