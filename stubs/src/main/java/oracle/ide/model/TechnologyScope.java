// Stands in for the host IDE's technology scope: a set of technologies.
package oracle.ide.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class TechnologyScope
{
  private final Set<TechId> mTechIds = new LinkedHashSet<>();

  public void add(TechId techId)
  {
    mTechIds.add(techId);
  }

  public boolean contains(TechId techId)
  {
    return mTechIds.contains(techId);
  }

  Set<TechId> techIds()
  {
    return mTechIds;
  }
}
