package oracle.adfdt.controller.adfc.source.navigator;

import oracle.ide.Condition;
import oracle.ide.Context;
import oracle.ide.model.Project;

/**
 * Tests whether the project that is active in the context has an
 * adfc-config file in WEB-INF.
 */
public class ProjectHasWebInfAdfcConfigCondition
  implements Condition
{
  public ProjectHasWebInfAdfcConfigCondition()
  {
    super();
  }

  public boolean evaluate(Context context)
  {
    Project project = context.getProject();
    // With no project in the context the condition is simply false, with no error.
    if (project != null)
    {
      AdfcConfigNode webInfAdfcConfigNode = 
        AdfcConfigNodeUtils.findWebInfAdfcConfigNode(project);
      return webInfAdfcConfigNode != null;
    }

    return false;
  }
  
  /**
   * The name by which this condition is registered.
   */
  public static final String CONDITION_NAME = "adfc-config.xml";
}
