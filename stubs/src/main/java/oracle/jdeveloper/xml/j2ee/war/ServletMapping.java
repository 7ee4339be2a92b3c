// Stands in for the host IDE's bound web.xml servlet mapping.
package oracle.jdeveloper.xml.j2ee.war;

import org.w3c.dom.Element;

public class ServletMapping
{
  ServletMapping(Element element)
  {
    mElement = element;
  }

  public String getServletName()
  {
    return WebApp.text(mElement, "servlet-name");
  }

  public String getUrlPattern()
  {
    return WebApp.text(mElement, "url-pattern");
  }

  private final Element mElement;
}
