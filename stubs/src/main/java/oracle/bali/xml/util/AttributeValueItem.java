// Stands in for the host IDE's attribute value item.
package oracle.bali.xml.util;

import javax.swing.Icon;

public interface AttributeValueItem
{
  String getValue();

  Icon getIcon();
}
