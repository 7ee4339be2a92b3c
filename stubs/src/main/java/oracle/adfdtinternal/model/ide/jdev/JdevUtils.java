// Stands in for the data-binding design time's IDE utilities.
package oracle.adfdtinternal.model.ide.jdev;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class JdevUtils
{
  public static Project getPageDefinitionProject(PageDefinition pageDefinition)
  {
    return pageDefinition.getProject();
  }

  public static Node getPageDefinitionNode(PageDefinition pageDefinition)
  {
    return ((NodeObject)pageDefinition.getNodeObjectAsObject()).getNode();
  }
}
