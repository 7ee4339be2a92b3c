// Stands in for the host IDE's bound web.xml filter.
package oracle.jdeveloper.xml.j2ee.war;

import org.w3c.dom.Element;

public class Filter
{
  Filter(Element element)
  {
    mElement = element;
  }

  public String getFilterName()
  {
    return WebApp.text(mElement, "filter-name");
  }

  public String getFilterClass()
  {
    return WebApp.text(mElement, "filter-class");
  }

  private final Element mElement;
}
