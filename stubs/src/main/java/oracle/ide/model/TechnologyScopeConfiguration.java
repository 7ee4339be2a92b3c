// Stands in for the host IDE's technology scope setting of a project, kept in its settings as a
// list of technology keys.
package oracle.ide.model;

import oracle.javatools.data.ListStructure;

public class TechnologyScopeConfiguration
{
  private static final String TECHNOLOGY_SCOPE_KEY = "technologyScope";

  private final Project mProject;

  private TechnologyScopeConfiguration(Project project)
  {
    mProject = project;
  }

  public static TechnologyScopeConfiguration getInstance(Project project)
  {
    return new TechnologyScopeConfiguration(project);
  }

  public TechnologyScope getTechnologyScope()
  {
    TechnologyScope scope = new TechnologyScope();
    Object keys = mProject.getProperties().getObject(TECHNOLOGY_SCOPE_KEY);
    if (keys instanceof ListStructure)
    {
      for (Object key : (ListStructure) keys)
      {
        scope.add(TechnologyRegistry.getInstance().getTechId(key.toString()));
      }
    }
    return scope;
  }

  public void setTechnologyScope(TechnologyScope scope)
  {
    ListStructure keys = ListStructure.newInstance();
    for (TechId techId : scope.techIds())
    {
      keys.add(techId.getKey());
    }
    mProject.getProperties().putListStructure(TECHNOLOGY_SCOPE_KEY, keys);
  }
}
