/*
 * Clears a bounded task flow's default activity as a single named model transaction. The static
 * run wraps the flow in a new task and runs it on the model, and performTask does the removal.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/** 
 * A transaction task to delete a bounded task flow's default
 * activity.
 */
public class DeleteDefaultActivityTask
  extends FixedNameTransactionTask
{
  public static void run(
    AbstractModel    xmlModel,
    BoundedTaskFlow  boundedTaskFlow
    )
  {
    DeleteDefaultActivityTask task =
      new DeleteDefaultActivityTask(boundedTaskFlow);

    task.run(xmlModel);
  }

  private DeleteDefaultActivityTask(
    BoundedTaskFlow  boundedTaskFlow
    )
  {
    super(TRANSACTION_NAME);

    mBoundedTaskFlow = boundedTaskFlow;
  }

  @Override protected void performTask(
    AbstractModel  xmlModel
    ) throws XmlCommitException
  {
    // The current default activity id is read inside the transaction, just before the removal, and
    // passed back to removeDefaultActivity as the id to remove.
    XxxActivityId defaultActivity = mBoundedTaskFlow.getDefaultActivity();

    mBoundedTaskFlow.removeDefaultActivity(defaultActivity);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(92);

  private BoundedTaskFlow  mBoundedTaskFlow;
}
