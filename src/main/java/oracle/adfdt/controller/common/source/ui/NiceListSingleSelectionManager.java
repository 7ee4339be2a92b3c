package oracle.adfdt.controller.common.source.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.ListModel;

/**
 * Keeps one item of a nice list checked, like a group of radio buttons: when the list fires its
 * action, the list's selected item becomes the only checked one.
 */
public class NiceListSingleSelectionManager implements ActionListener
{
  public void actionPerformed(ActionEvent event)
  {
    // Only events from a JList are handled; any other source is ignored.
    if (!(event.getSource() instanceof JList))
    {
      return;
    }
    JList list = (JList)event.getSource();
    Object selectedValue = list.getSelectedValue();
    // With nothing selected, the checked states are left as they were.
    if (selectedValue == null)
    {
      return;
    }
    ListModel model = list.getModel();
    for (int i = 0; i < model.getSize(); i++)
    {
      Object item = model.getElementAt(i);
      // Items are matched by identity to the selected value. Entries that are not
      // DefaultNiceListItems keep no checked state and are skipped.
      if (item instanceof DefaultNiceListItem)
      {
        ((DefaultNiceListItem)item).setSelected(item == selectedValue);
      }
    }
    // The renderer reads the checked state from the items, so the list must repaint to show the
    // change.
    list.repaint();
  }
}
