// Stands in for the data-binding design time's factory of model contexts.
package oracle.adfdtinternal.model.ide.jdev;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.ide.model.Project;

public class ContextFactory
{
  public static ModelDesignTimeContext create(Project project)
  {
    return new ModelDesignTimeContext(project);
  }
}
