// Stands in for the data-binding design time's binding parameter (id and value expression).
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class CtrlParameter
{
  public CtrlParameter(Element element)
  {
    mElement = element;
  }

  public String getId()
  {
    return mElement.getAttribute("id");
  }

  public String getExpression()
  {
    return mElement.hasAttribute("value") ? mElement.getAttribute("value") : null;
  }

  private final Element mElement;
}
