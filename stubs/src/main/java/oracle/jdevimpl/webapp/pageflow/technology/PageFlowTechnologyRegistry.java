// Stands in for the host IDE's registry of page flow technologies (key, name, description, icon).
package oracle.jdevimpl.webapp.pageflow.technology;

import java.util.LinkedHashMap;
import java.util.Map;

public class PageFlowTechnologyRegistry
{
  public static PageFlowTechnologyRegistry getInstance()
  {
    return INSTANCE;
  }

  public synchronized void registerPageFlowTechnology(String key, String name, String description, String iconLocation)
  {
    mTechnologies.put(key, new String[] { name, description, iconLocation });
  }

  private static final PageFlowTechnologyRegistry INSTANCE = new PageFlowTechnologyRegistry();
  private final Map<String, String[]> mTechnologies = new LinkedHashMap<String, String[]>();
}
