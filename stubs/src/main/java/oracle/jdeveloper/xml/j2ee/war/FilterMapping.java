// Stands in for the host IDE's bound web.xml filter mapping.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;

public class FilterMapping
{
  FilterMapping(Element element)
  {
    mElement = element;
  }

  public String getServletName()
  {
    return WebApp.text(mElement, "servlet-name");
  }

  /** The dispatcher names (REQUEST, FORWARD ...); adding one appends a dispatcher element. */
  public ElementList getDispatchers()
  {
    WarElementList<String> list = new WarElementList<String>(mElement, "dispatcher");
    for (Element element : WebApp.children(mElement, "dispatcher"))
    {
      list.bind(element, element.getTextContent().trim());
    }
    return list;
  }

  private final Element mElement;
}
