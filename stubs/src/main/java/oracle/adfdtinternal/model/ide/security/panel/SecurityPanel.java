// Stands in for the data-binding design time's security panel.
package oracle.adfdtinternal.model.ide.security.panel;

import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class SecurityPanel extends JPanel
{
  public SecurityPanel(boolean editable)
  {
    super(new GridBagLayout());
  }

  public SecurityPanelModel getModel()
  {
    return mModel;
  }

  public void setModel(SecurityPanelModel model)
  {
    mModel = model;
  }

  protected JComboBox _nameField = new JComboBox();

  private SecurityPanelModel mModel;
}
