// Stands in for the host IDE's transaction task that changes no DOM (e.g. the selection).
package oracle.bali.xml.model.task;

public abstract class NonDomMutationTransactionTask extends StandardTransactionTask
{
  @Override
  protected String getTransactionNameWithoutModelAccess()
  {
    return getClass().getSimpleName();
  }
}
