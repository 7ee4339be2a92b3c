// Stands in for the host IDE's XML view factory.
package oracle.bali.xml.model;

public abstract class XmlViewFactory
{
  /** Null when this factory makes no view for the usage. */
  public XmlView createView(XmlModel xmlModel, XmlUsage xmlUsage)
  {
    return null;
  }
}
