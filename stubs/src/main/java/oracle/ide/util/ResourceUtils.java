// Stands in for the host IDE's label and button text helpers: "&" marks the mnemonic.
package oracle.ide.util;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  public static void resLabel(JLabel label, JComponent target, String text)
  {
    int mnemonic = text.indexOf('&');
    label.setText(strip(text));
    if (mnemonic >= 0 && mnemonic + 1 < text.length())
    {
      label.setDisplayedMnemonic(text.charAt(mnemonic + 1));
    }
    label.setLabelFor(target);
  }

  public static void resButton(AbstractButton button, String text)
  {
    int mnemonic = text.indexOf('&');
    button.setText(strip(text));
    if (mnemonic >= 0 && mnemonic + 1 < text.length())
    {
      button.setMnemonic(text.charAt(mnemonic + 1));
    }
  }

  private static String strip(String text)
  {
    int mnemonic = text.indexOf('&');
    return mnemonic < 0 ? text : text.substring(0, mnemonic) + text.substring(mnemonic + 1);
  }
}
