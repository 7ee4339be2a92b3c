// Stands in for the host IDE's model transaction task: runs performTask between start and commit;
// a failure rolls the document back. Run inside another transaction, it joins it.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;

public abstract class StandardTransactionTask
{
  protected abstract String getTransactionNameWithoutModelAccess();

  protected abstract void performTask(AbstractModel model) throws XmlCommitException;

  /** True if the task's changes were committed; a runtime exception is rethrown after the rollback. */
  public boolean run(AbstractModel model)
  {
    model.startTransaction(getTransactionNameWithoutModelAccess());
    try
    {
      performTask(model);
    }
    catch (XmlCommitException e)
    {
      model.rollbackTransaction();
      return false;
    }
    catch (RuntimeException | Error e)
    {
      model.rollbackTransaction();
      throw e;
    }
    try
    {
      model.commitTransaction();
      return true;
    }
    catch (XmlCommitException e)
    {
      return false;
    }
  }
}
