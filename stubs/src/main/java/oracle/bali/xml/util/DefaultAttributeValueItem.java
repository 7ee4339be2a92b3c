// Stands in for the host IDE's attribute value item.
package oracle.bali.xml.util;

import javax.swing.Icon;

public class DefaultAttributeValueItem implements AttributeValueItem
{
  private final String mValue;
  private final Icon mIcon;

  public DefaultAttributeValueItem(String value)
  {
    this(value, null);
  }

  public DefaultAttributeValueItem(String value, Icon icon)
  {
    mValue = value;
    mIcon = icon;
  }

  public String getValue()
  {
    return mValue;
  }

  public Icon getIcon()
  {
    return mIcon;
  }

  @Override
  public String toString()
  {
    return mValue;
  }
}
