// Stands in for the host IDE's reference to a file by URL.
package oracle.bali.xml.gui.jdev.dependency.url;

import java.net.URL;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.Reference;

import org.w3c.dom.Node;

public class UrlReference extends Reference
{
  private final URL mURL;

  public UrlReference(XmlContext context, Node node, int start, int end, URL url)
  {
    super(context, node, start, end);
    mURL = url;
  }

  public URL getURL()
  {
    return mURL;
  }

  @Override
  public Declaration findDeclaration(DependencyContext context)
  {
    return null;
  }

  /** The value that refers to the declaration with the id. */
  protected String getValueFromId(DependencyContext context, String id)
  {
    return id;
  }
}
