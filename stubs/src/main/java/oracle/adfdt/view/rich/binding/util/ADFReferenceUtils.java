// Stands in for the faces design time's resolution of a component's binding reference.
package oracle.adfdt.view.rich.binding.util;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class ADFReferenceUtils
{
  public static BindingReference getRankingBindingReference(XmlContext context, Element element)
  {
    return null;
  }
}
