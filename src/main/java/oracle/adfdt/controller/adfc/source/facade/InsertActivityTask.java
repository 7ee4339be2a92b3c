/*
 * Creates an activity of the requested type in a task flow, gives it the caller's id, adds it to
 * the flow and selects it, all as one named model task. The static run builds a private instance,
 * passes it the model, and returns the activity that performTask stored. If the flow is a bounded
 * one that has no activities yet, a nested SetDefaultActivityTask also makes the new activity the
 * flow's default.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

public class InsertActivityTask extends FixedNameTransactionTask
{
  /**
   * Returns the activity recorded by performTask, or null if performTask never stored one.
   */
  public static Activity run(AbstractModel             xmlModel,
                             TaskFlow                  taskFlow,
                             String                    activityId,
                             ActivityType              activityType)
  {
    InsertActivityTask task = new InsertActivityTask(taskFlow,
                                                     activityId,
                                                     activityType);
    task.run(xmlModel);

    return task.getActivity();
  }

  private InsertActivityTask(TaskFlow         taskFlow,
                             String           activityId,
                             ActivityType     activityType)
  {
    // The activity id is the format argument, so the transaction's name can carry the id of the
    // activity being inserted.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME,
                                          activityId));
    mTaskFlow = taskFlow;
    mActivityId = activityId;
    mActivityType = activityType;
  }

  protected void performTask(AbstractModel     xmlModel)
    throws XmlCommitException
  {
    // This must be computed before addActivity. Once the activity has been added, the flow is no
    // longer empty and the check would never succeed.
    boolean isDefaultActivity = ((mTaskFlow instanceof BoundedTaskFlow) &&
                                 mTaskFlow.isEmpty());

    mActivity = mTaskFlow.createActivity(mActivityType);
    mActivity.setId(mActivityId);
    mTaskFlow.addActivity(mActivity);
    if (isDefaultActivity)
    {
      // Runs after addActivity, so the id it names already belongs to an activity in the flow.
      SetDefaultActivityTask.run(xmlModel,
                                 mTaskFlow,
                                 mActivityId);
    }
    mActivity.selectExclusively();
  }

  private Activity getActivity()
  {
    return mActivity;
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(98);

  private TaskFlow mTaskFlow;
  private String mActivityId;
  private ActivityType mActivityType;

  private Activity mActivity;
}
