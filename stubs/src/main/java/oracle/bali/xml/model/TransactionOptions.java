// Stands in for the host IDE's transaction options.
package oracle.bali.xml.model;

public class TransactionOptions
{
  private final String mName;

  public TransactionOptions(String name, boolean nonDomMutation)
  {
    mName = name;
  }

  String getName()
  {
    return mName;
  }
}
