// Stands in for the framework design time's resource-service strategy entry ("class type").
package oracle.adfdt.common.deploy.rc;

public class StrategyEntry
{
  public StrategyEntry(String entry)
  {
    mEntry = entry;
  }

  public String getEntry()
  {
    return mEntry;
  }

  private final String mEntry;
}
