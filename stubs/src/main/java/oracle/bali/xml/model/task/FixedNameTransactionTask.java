// Stands in for the host IDE's transaction task with a fixed name.
package oracle.bali.xml.model.task;

public abstract class FixedNameTransactionTask extends StandardTransactionTask
{
  private final String mName;

  public FixedNameTransactionTask(String name)
  {
    mName = name;
  }

  @Override
  protected String getTransactionNameWithoutModelAccess()
  {
    return mName;
  }
}
