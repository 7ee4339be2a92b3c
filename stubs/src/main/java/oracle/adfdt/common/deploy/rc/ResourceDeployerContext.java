// Stands in for the framework design time's context of a library deployment (resource-service strategies).
package oracle.adfdt.common.deploy.rc;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceDeployerContext
{
  // Records whether the strategy is on for the library being deployed.
  public void updateStrategy(StrategyEntry entry, boolean enabled)
  {
    mStrategies.put(entry.getEntry(), enabled);
  }

  public Map<String, Boolean> getStrategies()
  {
    return mStrategies;
  }

  private final Map<String, Boolean> mStrategies = new LinkedHashMap<String, Boolean>();
}
