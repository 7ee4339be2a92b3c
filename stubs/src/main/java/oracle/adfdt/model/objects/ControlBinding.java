// Stands in for the data-binding design time's control binding (an element of a page definition).
package oracle.adfdt.model.objects;

import java.util.Map;

import oracle.adfdtinternal.model.ide.dbpanel.DataControlsPanel;
import oracle.binding.meta.OperationDefinition;

import org.w3c.dom.Element;

public class ControlBinding
{
  public ControlBinding(PageDefinition bindingContainer, Element element)
  {
    mBindingContainer = bindingContainer;
    mElement = element;
  }

  public Element getElement()
  {
    return mElement;
  }

  public PageDefinition getBindingContainer()
  {
    return mBindingContainer;
  }

  public String getId()
  {
    return mElement.getAttribute("id");
  }

  // The page definition's full name and the binding id joined by '.'.
  public String getInstanceName()
  {
    return mBindingContainer.getFullName() + "." + getId();
  }

  public void initializeFromDefinition(DataControl dataControl, OperationDefinition definition, Object parent)
  {
    if (definition != null && definition.getName() != null)
    {
      mElement.setAttribute("id", definition.getName());
      mElement.setAttribute("MethodName", definition.getName());
    }
    if (dataControl != null && dataControl.getName() != null)
    {
      mElement.setAttribute("DataControl", dataControl.getName());
    }
    // From the Data Controls panel: a method's parameters, and a collection's iterator for its operation.
    if (definition instanceof DataControlsPanel.Definition)
    {
      for (Map.Entry<String, String> parameter : ((DataControlsPanel.Definition)definition).getParameters().entrySet())
      {
        Element element = (Element)mElement.appendChild(
          mElement.getOwnerDocument().createElementNS(PageDefinition.NAMESPACE, "parameter"));
        element.setAttribute("id", parameter.getKey());
        element.setAttribute("type", parameter.getValue());
      }
      if (((DataControlsPanel.Definition)definition).getCollection() != null)
      {
        mElement.setAttribute("IterBinding", ((DataControlsPanel.Definition)definition).getCollection() + "Iterator");
      }
    }
  }

  // A binding over a collection's operation works through an iterator; it names it in IterBinding.
  public boolean requiresIterator()
  {
    return mElement.hasAttribute("IterBinding");
  }

  public IteratorBinding getIteratorBinding()
  {
    return mBindingContainer.findIteratorBinding(mElement.getAttribute("IterBinding"));
  }

  protected void changed()
  {
    mBindingContainer.touch();
  }

  private final PageDefinition mBindingContainer;
  private final Element mElement;
}
