// Stands in for the host IDE's list whose items carry check boxes.
package oracle.javatools.controls.nicelist;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;

public class NiceList extends JList
{
  private boolean mFireOnSelectionChanged;

  public NiceList()
  {
    addListSelectionListener(e ->
    {
      if (mFireOnSelectionChanged && !e.getValueIsAdjusting())
      {
        fireListAction();
      }
    });
  }

  public void setFireCheckboxActionOnSelectionChanged(boolean fire)
  {
    mFireOnSelectionChanged = fire;
  }

  public void addListActionListener(ActionListener listener)
  {
    listenerList.add(ActionListener.class, listener);
  }

  private void fireListAction()
  {
    ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "select");
    for (ActionListener listener : listenerList.getListeners(ActionListener.class))
    {
      listener.actionPerformed(event);
    }
  }
}
