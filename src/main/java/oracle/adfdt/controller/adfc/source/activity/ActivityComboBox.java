package oracle.adfdt.controller.adfc.source.activity;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * A {@link javax.swing.JComboBox} based control that displays a list of activities from which to choose. By default,
 * empty activity choice is not available. This behavior can be changed through the constructor, see {@link
 * #ActivityComboBox(boolean)}.
 * <p>
 */
public class ActivityComboBox extends JComboBox
{
  /**
   * Creates a new {@code ActivityComboBox} with no allowance for selecting an empty value.
   */
  public ActivityComboBox()
  {
    this(false);
  }

  /**
   * Creates a new {@code ActivityComboBox} with the specified allowance for empty selection.
   * 
   * @param allowEmpty If {@code true}, the user will be able to select a blank value. Empty value is often used to
   *                   indicates that no activity or no outcome is to be specified.
   *
   */
  public ActivityComboBox(boolean allowEmpty)
  {
    mAllowEmpty = allowEmpty;
    MyListCellRenderer renderer = new MyListCellRenderer();
    setRenderer(renderer);
  }

  /**
   * Sets the list of activities from which to choose. To display an empty value, see {@link
   * #ActivityComboBox(boolean)}.
   * 
   * @param activities the list of activities to display
   */
  public void setActivities(List<? extends Activity> activities)
  {
    // The empty entry goes first, ahead of every activity.
    removeAllItems();
    if (mAllowEmpty)
    {
      addItem(EMPTY);
    }

    // A null list throws before any activity is added.
    for (Activity b : activities)
    {
      addItem(b);
    }
  }

  /**
   * Gets the currently selected {@link Activity}. The returned value is a reference to the Activity, and not a copy.
   * 
   * @return the currently selected activity, or {@code null} if there is no selection.
   */
  public Activity getSelectedActivity()
  {
    Object selItem = getSelectedItem();
    // The blank entry is not an Activity, so choosing it reads as no selection.
    if (selItem instanceof Activity)
    {
      return (Activity)selItem;
    }
    return null;
  }

  /**
   * Gets the ID of the currently selected {@link Activity}.
   * 
   * @return the currently selected ID, or {@code null} if there is no selection.
   */
  public String getSelectedActivityId()
  {
    String activityId = null;
    Object selItem = getSelectedItem();
    if (selItem instanceof Activity)
    {
      Activity activity = (Activity)selItem;
      activityId = activity.getId();
    }
    return activityId;
  }

  /**
   * Sets the currently selected activity ID.
   * @param id the ID of the activity to select, may be {@code null}.
   */
  public void setSelectedActivityId(String id)
  {
    // Cleared first so an unmatched or null id leaves nothing selected, not even the blank entry.
    setSelectedItem(null);
    int size = getItemCount();
    for (int i = 0; i < size; i++)
    {
      Object obj = getItemAt(i);
      if (obj instanceof Activity)
      {
        Activity act = (Activity)obj;
        if (act.getId().equals(id))
        {
          setSelectedItem(act);
        }
      }
    }
  }

  /**
   * A single space gives the blank row a visible height in the list.
   */
  private static final Object EMPTY = " ";

  private boolean mAllowEmpty;

  private static class MyListCellRenderer extends DefaultListCellRenderer
  {
    /**
     * Creates an instance of {@code MyListCellRenderer}.
     */
    MyListCellRenderer()
    {
      super();
    }

    /**
     * {@inheritDoc}.
     * 
     * @return the cell renderer component
     */
    @Override
    public Component getListCellRendererComponent(JList list,
      Object value,
      int index,
      boolean isSelected,
      boolean cellHasFocus)
    {
      Component comp =
          super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

      // Other values, including the blank entry, keep the default text rendering.
      if (value instanceof Activity)
      {
        Activity activity = (Activity)value;
        if (comp instanceof JLabel)
        {
          JLabel label = (JLabel)comp;
          label.setText(activity.getId());
          label.setIcon(activity.getStandardSmallIcon());
        }
      }
      return comp;
    }
  }
}
