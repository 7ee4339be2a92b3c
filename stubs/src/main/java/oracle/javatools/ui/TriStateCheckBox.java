// Stands in for the host IDE's check box with a third, partial state (shown as unselected).
package oracle.javatools.ui;

import javax.swing.JCheckBox;

public class TriStateCheckBox extends JCheckBox
{
  public enum State
  {
    TRUE, FALSE, PARTIAL
  }

  public TriStateCheckBox(String text)
  {
    super(text);
  }

  public void setState(State state)
  {
    setSelected(state == State.TRUE);
  }

  public void setCanUserSetPartial(boolean canUserSetPartial)
  {
  }

  public void setDirection(boolean direction)
  {
  }
}
