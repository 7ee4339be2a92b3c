// Stands in for the data-binding design time's iterator binding.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class IteratorBinding extends Executable
{
  IteratorBinding(PageDefinition bindingContainer, Element element)
  {
    super(bindingContainer, element);
  }

  public void setImplicitRefreshFlag(int flag)
  {
    getElement().setAttribute("ImplicitRefresh", String.valueOf(flag));
    changed();
  }
}
