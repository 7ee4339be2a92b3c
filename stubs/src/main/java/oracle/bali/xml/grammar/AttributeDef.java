// Stands in for the host IDE's grammar attribute definition.
package oracle.bali.xml.grammar;

public class AttributeDef
{
  private final String mName;
  private final String mDefaultValue;

  public AttributeDef(String name, String defaultValue)
  {
    mName = name;
    mDefaultValue = defaultValue;
  }

  public String getName()
  {
    return mName;
  }

  /** The schema's default (or fixed) value, or null. */
  public String getDefaultValue()
  {
    return mDefaultValue;
  }
}
