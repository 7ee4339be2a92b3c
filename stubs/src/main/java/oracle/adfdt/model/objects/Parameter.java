// Stands in for the data-binding design time's page definition parameter.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class Parameter
{
  Parameter(Element element)
  {
    mElement = element;
  }

  public String getId()
  {
    return mElement.getAttribute("id");
  }

  private final Element mElement;
}
