// Stands in for the data-binding design time's page definition usage (usage id to page definition name).
package oracle.adfdt.model.objects;

import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;

import org.w3c.dom.Element;

public class PageDefinitionUsage
{
  PageDefinitionUsage(Application application, Element element)
  {
    mApplication = application;
    mElement = element;
  }

  public String getId()
  {
    return Dom.attribute(mElement, "id");
  }

  // The page definition's full name, package and id joined by '.'.
  public String getPath()
  {
    return Dom.attribute(mElement, "path");
  }

  // Null when the page definition file does not exist.
  public PageDefinition getPageDefinition()
  {
    BindingContainerXmlNode node =
      NodeManager.getInstance().findPageDefinitionNode(mApplication.getProject(), getPath());
    return node == null ? null : new PageDefinition(mApplication.getProject(), node);
  }

  public PageDefinition findOrCreatePageDefinition()
  {
    BindingContainerXmlNode node =
      NodeManager.getInstance().findOrCreatePageDefinitionNode(mApplication.getProject(), getPath());
    return node == null ? null : new PageDefinition(mApplication.getProject(), node);
  }

  private final Application mApplication;
  private final Element mElement;
}
