// Stands in for the view design time's binding utilities.
package oracle.adfdt.view.common.binding.utils;

import oracle.ide.model.Project;

public class JDevBindingUtils
{
  public static void setupAdfBindingFilter(Project project)
  {
  }
}
