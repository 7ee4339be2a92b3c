// Stands in for the host IDE's technology registry: one TechId per technology key.
package oracle.ide.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TechnologyRegistry
{
  private static final TechnologyRegistry INSTANCE = new TechnologyRegistry();

  private final Map<String, TechId> mTechIds = new ConcurrentHashMap<>();

  public static TechnologyRegistry getInstance()
  {
    return INSTANCE;
  }

  public TechId getTechId(String key)
  {
    return key == null ? null : mTechIds.computeIfAbsent(key, TechId::new);
  }
}
