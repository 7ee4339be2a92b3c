// Stands in for the host IDE's wrapping label.
package oracle.ide.controls;

import javax.swing.JTextArea;

public class JMultiLineLabel extends JTextArea
{
  public JMultiLineLabel(String text)
  {
    super(text);
    setEditable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setOpaque(false);
  }
}
