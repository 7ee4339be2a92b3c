/*
 * Keeps list items in insertion order and tells Swing list listeners about each single append and
 * about a full clear.
 */
package oracle.adfdt.controller.common.source.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * The items of a nice list, in the order added.
 */
public class DefaultNiceListModel extends AbstractListModel
{
  public int getSize()
  {
    return mItems.size();
  }

  public Object getElementAt(int index)
  {
    return mItems.get(index);
  }

  public void addElement(Object item)
  {
    mItems.add(item);
    fireIntervalAdded(this, mItems.size() - 1, mItems.size() - 1);
  }

  public void removeAll()
  {
    // The size is saved before clearing because the removed range is reported afterwards, e.g. 0
    // to 2 for three items.
    int size = mItems.size();
    if (size > 0)
    {
      mItems.clear();
      fireIntervalRemoved(this, 0, size - 1);
    }
  }

  private final List<Object> mItems = new ArrayList<Object>();
}
