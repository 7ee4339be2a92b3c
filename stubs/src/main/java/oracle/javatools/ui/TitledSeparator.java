// Stands in for the host IDE's separator with a title.
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class TitledSeparator extends JPanel
{
  public TitledSeparator(String title)
  {
    super(new BorderLayout(4, 0));
    add(new JLabel(title), BorderLayout.WEST);
    add(new JSeparator(), BorderLayout.CENTER);
    setOpaque(false);
  }
}
