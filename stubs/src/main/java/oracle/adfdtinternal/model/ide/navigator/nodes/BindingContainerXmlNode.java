// Stands in for the data-binding design time's node of a page definition file.
package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.ide.Ide;

public class BindingContainerXmlNode extends XMLSourceNode
{
  @Override
  protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean sourceModel)
  {
    return PageDefinitionManager.getMetadataProvider();
  }

  public PageDefinition getContainer()
  {
    return new PageDefinition(Ide.getActiveProject(), this);
  }
}
