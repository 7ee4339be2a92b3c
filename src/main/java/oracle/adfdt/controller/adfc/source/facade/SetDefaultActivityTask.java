/*
 * Sets the id of a task flow's default activity in one model transaction and returns the
 * activity-id entity that now holds it. Only a BoundedTaskFlow is edited. For any other TaskFlow,
 * performTask does nothing and run returns null, because the result field is never assigned.
 * performTask stores the entity in a field so the static run can read it back once the transaction
 * has run.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetDefaultActivityTask
  extends FixedNameTransactionTask
{
  public static XxxActivityId run(AbstractModel abstractModel,
                                  TaskFlow taskFlow,
                                  String defaultActivityId)
  {
    SetDefaultActivityTask task =
      new SetDefaultActivityTask(taskFlow, defaultActivityId);

    task.run(abstractModel);

    // The value is read only after run has returned, so it reflects what performTask stored.
    return(task.getDefaultActivity());
  }

  private SetDefaultActivityTask(TaskFlow taskFlow,
                                 String     defaultActivityId)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mDefaultActivityId = defaultActivityId;
  }

  protected void performTask(AbstractModel abstractModel)
  {
    // The default activity element exists only on bounded flows, so any other kind of flow is left
    // unchanged.
    if (mTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;

      mDefaultActivity = boundedTaskFlow.getDefaultActivity();

      if (mDefaultActivity == null)
      {
        mDefaultActivity = boundedTaskFlow.createDefaultActivity();
      }

      // The id is written whether the entity is reused or new. It is then set on the flow in both
      // cases, which attaches a freshly created entity.
      mDefaultActivity.setValue(mDefaultActivityId);

      boundedTaskFlow.setDefaultActivity(mDefaultActivity);
    }
  }

  private XxxActivityId getDefaultActivity()
  {
    return(mDefaultActivity);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(125);

  private TaskFlow       mTaskFlow;
  private String         mDefaultActivityId;
  private XxxActivityId  mDefaultActivity;
}
