// Stands in for the data-binding design time's executable (an element of a page definition).
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class Executable
{
  Executable(PageDefinition bindingContainer, Element element)
  {
    mBindingContainer = bindingContainer;
    mElement = element;
  }

  public Element getElement()
  {
    return mElement;
  }

  public String getId()
  {
    return mElement.getAttribute("id");
  }

  void changed()
  {
    mBindingContainer.touch();
  }

  private final PageDefinition mBindingContainer;
  private final Element mElement;
}
