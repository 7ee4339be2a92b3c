/*
 * Sets the id of a task flow's exception handler activity in one model transaction and returns the
 * activity-id entity holding it. Unlike the default activity setter, this works on any TaskFlow,
 * bounded or not. performTask reuses the existing handler entity or creates one, writes the id,
 * and sets the entity back on the flow. It keeps the entity in a field so the static run can
 * return it after running.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetExceptionHandlerTask
  extends FixedNameTransactionTask
{
  public static XxxActivityId run(AbstractModel abstractModel,
                                  TaskFlow       taskFlow,
                                  String         exceptionHandlerId)
  {
    SetExceptionHandlerTask task = 
      new SetExceptionHandlerTask(taskFlow, exceptionHandlerId);

    task.run(abstractModel);

    return(task.getExceptionHandler());
  }

  private SetExceptionHandlerTask(TaskFlow taskFlow,
                                  String   exceptionHandlerId)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mExceptionHandlerId = exceptionHandlerId;
  }

  protected void performTask(AbstractModel abstractModel)
  {
    mExceptionHandler = mTaskFlow.getExceptionHandler();

    // When no handler exists, a new entity is created here but only attached by the setter call
    // after the value is written.
    if (mExceptionHandler == null)
    {
      mExceptionHandler = mTaskFlow.createExceptionHandler();
    }

    mExceptionHandler.setValue(mExceptionHandlerId);

    // Called for both a reused and a new entity, so a created one is always attached to the flow.
    mTaskFlow.setExceptionHandler(mExceptionHandler);
  }

  private XxxActivityId getExceptionHandler()
  {
    return(mExceptionHandler);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(128);

  private TaskFlow        mTaskFlow;
  private String          mExceptionHandlerId;
  private XxxActivityId   mExceptionHandler;
}
