// Stands in for the host IDE's view usage.
package oracle.bali.xml.model;

public class XmlUsage
{
  public static final XmlUsage LAYOUT_EDITOR = new XmlUsage("Layout Editor");
  public static final XmlUsage XML_CODE_EDITOR = new XmlUsage("XML Code Editor");

  private final String mName;

  public XmlUsage(String name)
  {
    mName = name;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof XmlUsage && ((XmlUsage)o).mName.equals(mName);
  }

  @Override
  public int hashCode()
  {
    return mName.hashCode();
  }

  @Override
  public String toString()
  {
    return mName;
  }
}
