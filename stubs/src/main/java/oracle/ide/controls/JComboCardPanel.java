// Stands in for the host IDE's panel whose sub panel shows when its check box is on.
package oracle.ide.controls;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class JComboCardPanel extends JPanel
{
  private final AbstractButton mButton;

  public JComboCardPanel(JComponent label, AbstractButton button)
  {
    super(new BorderLayout());
    mButton = button;
    add(label, BorderLayout.WEST);
    add(button, BorderLayout.NORTH);
  }

  public void showSubPanel(JPanel subPanel)
  {
    add(subPanel, BorderLayout.CENTER);
    subPanel.setVisible(mButton.isSelected());
    mButton.addItemListener(e -> subPanel.setVisible(mButton.isSelected()));
  }
}
