// Stands in for the host IDE's "..." browse button.
package oracle.jdeveloper.xml.controls;

import javax.swing.JButton;

public class BrowseButton extends JButton
{
  public BrowseButton()
  {
    super("...");
  }
}
