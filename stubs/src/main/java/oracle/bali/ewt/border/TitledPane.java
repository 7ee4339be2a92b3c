// Stands in for the host IDE's pane titled by a component.
package oracle.bali.ewt.border;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class TitledPane extends JPanel
{
  public TitledPane(Component title, Component content)
  {
    super(new BorderLayout());
    add(title, BorderLayout.NORTH);
    add(content, BorderLayout.CENTER);
  }
}
