// Stands in for the host IDE's node of a JSP/JSF page (an XML source node).
package oracle.jdeveloper.model;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

public class JspSourceNode extends XMLSourceNode
{
  /** Whether the page is in XML syntax (a .jspx or .xhtml page). */
  public boolean isXml(JDevXmlContext xmlContext)
  {
    String path = getURL() == null ? "" : getURL().getPath();
    return path.endsWith(".jspx") || path.endsWith(".xhtml");
  }
}
