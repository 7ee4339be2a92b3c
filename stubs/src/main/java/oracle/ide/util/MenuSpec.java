// Stands in for the host IDE's menu item specification.
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec
{
  private final String mLabel;

  public MenuSpec(String label, int mnemonic, Icon icon)
  {
    // The mnemonic and icon are ignored here, unlike the IDE's MenuSpec.
    mLabel = label;
  }

  public String getLabel()
  {
    return mLabel;
  }
}
