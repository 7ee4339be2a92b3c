// Stands in for the data-binding design time's node of a page definition file.
package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Ide;

public class BindingContainerXmlNode extends XMLSourceNode
{
  public PageDefinition getContainer()
  {
    return new PageDefinition(Ide.getActiveProject(), this);
  }
}
