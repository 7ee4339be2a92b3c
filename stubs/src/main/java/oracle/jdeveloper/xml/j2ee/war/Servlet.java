// Stands in for the host IDE's bound web.xml servlet.
package oracle.jdeveloper.xml.j2ee.war;

import org.w3c.dom.Element;

public class Servlet
{
  Servlet(Element element)
  {
    mElement = element;
  }

  public String getServletName()
  {
    return WebApp.text(mElement, "servlet-name");
  }

  public String getServletClass()
  {
    return WebApp.text(mElement, "servlet-class");
  }

  private final Element mElement;
}
