// Stands in for the host IDE's text field whose text is trimmed.
package oracle.bali.xml.gui.swing.controls;

import javax.swing.JTextField;

public class TrimmedJTextField extends JTextField
{
  public TrimmedJTextField(int columns)
  {
    super(columns);
  }

  @Override
  public String getText()
  {
    String text = super.getText();
    return text == null ? null : text.trim();
  }
}
