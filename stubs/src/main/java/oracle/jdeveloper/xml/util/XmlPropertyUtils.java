// Stands in for the host IDE's property label helpers.
package oracle.jdeveloper.xml.util;

public final class XmlPropertyUtils
{
  private XmlPropertyUtils()
  {
  }

  /** The name, marked with '*' when required. */
  public static String formRequiredPropertyName(String name, boolean required)
  {
    return required ? "*" + name : name;
  }
}
