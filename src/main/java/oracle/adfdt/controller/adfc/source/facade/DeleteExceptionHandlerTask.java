/*
 * Removes a task flow's exception handler as a single named model transaction. The static run
 * wraps the flow in a new task and runs it on the model, and performTask does the removal.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/** 
 * A transaction task to delete a task flow's exception handler.
 */
public class DeleteExceptionHandlerTask
  extends FixedNameTransactionTask
{
  public static void run(
    AbstractModel  xmlModel,
    TaskFlow       taskFlow
    )
  {
    DeleteExceptionHandlerTask task =
      new DeleteExceptionHandlerTask(taskFlow);

    task.run(xmlModel);
  }

  private DeleteExceptionHandlerTask(
    TaskFlow  taskFlow
    )
  {
    super(TRANSACTION_NAME);

    mTaskFlow = taskFlow;
  }

  @Override protected void performTask(
    AbstractModel  xmlModel
    ) throws XmlCommitException
  {
    // The handler id is read inside the transaction, just before the removal, and handed back to
    // removeExceptionHandler as the id to remove.
    XxxActivityId exceptionHandler = mTaskFlow.getExceptionHandler();

    mTaskFlow.removeExceptionHandler(exceptionHandler);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(93);

  private TaskFlow  mTaskFlow;
}
