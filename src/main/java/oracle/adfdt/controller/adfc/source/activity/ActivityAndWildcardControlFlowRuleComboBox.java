package oracle.adfdt.controller.adfc.source.activity;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;

/**
 * A {@link javax.swing.JComboBox} based control that displays a list of possible activities, including control flow
 * rules that act as wildcard ("*") origination points, from which to chose. The list contains every activity from the
 * specified task flow, plus any control flow rules which originate from a wildcard ("*"). Control flow rules which
 * originate from a specific activity are not considered (those are represented by their originating activity, already
 * in the list).
 * <p>
 */
public class ActivityAndWildcardControlFlowRuleComboBox extends JComboBox
{
  /**
   * Creates a new {@code ActivityAndWildcardControlFlowRuleComboBox} that lists every activity.
   */
  public ActivityAndWildcardControlFlowRuleComboBox()
  {
    this(false);
  }

  /**
   * Creates a new {@code ActivityAndWildcardControlFlowRuleComboBox}.
   * 
   * @param originateControlFlowRulesOnly If {@code true}, the user will be able to select only Activities 
   *        that can have outgoing control flow rules.
   * This can be used in cases where want to restrict to only those activities that can
   * originate a control flow rule.  
   */
  public ActivityAndWildcardControlFlowRuleComboBox(boolean originateControlFlowRulesOnly)
  {
    mOriginateControlFlowRulesOnly = originateControlFlowRulesOnly;
    MyListCellRenderer renderer = new MyListCellRenderer();
    setRenderer(renderer);
  }

  /**
   * Sets the task flow which contains the activities from which to choose. This widget will display every {@link
   * Activity} in the task flow, plus any {@link ControlFlowRule} wildcards origination points that may exist in the
   * task flow.
   * 
   * @param taskFlow the task flow to display
   */
  public void setTaskFlow(TaskFlow taskFlow)
  {
    // Rebuilding from an empty list means repeated calls never duplicate entries.
    removeAllItems();
    // Reads through a merged task flow, so the list comes from its getActivities and
    // getControlFlowRules.
    MergedTaskFlow mergedTF = new MergedTaskFlow(taskFlow);

    // Add activities in TF ... 
    List<Activity> activities = mergedTF.getActivities();
    for (Activity activity : activities)
    {
      // Activity can have outgoing Control Flow rules
      if (mOriginateControlFlowRulesOnly) 
      {
        if (activity.canOriginateControlFlowRules())
        {                   
          addItem(activity);
        }      
      }
      // Any Activity Type
      else
      {
        addItem(activity);
      }
    }

    // Add control flow rule wildcard entries  ...
    List<ControlFlowRule> controlFlowRules = mergedTF.getControlFlowRules();
    for (ControlFlowRule controlFlowRule : controlFlowRules)
    {
      XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
      // specified
      if (fromActivityId != null)
      {
        // Rules from a named activity are left out because that activity is already listed.
        if (fromActivityId.valueRepresentsWildcard())
        {
          addItem(controlFlowRule);
        }
      }
      // No Value specified yet
      else
      {
        // A rule with no from-activity yet is listed as a wildcard entry.
        addItem(controlFlowRule);
      }
    }
  }

  /**
   * Gets the ID of the currently selected {@link Activity} or Control Flow Rule wildcard origination point.
   * 
   * @return the currently selected ID, or {@code null} if there is no selection.
   */
  public String getSelectedActivityId()
  {
    String activityId = null;

    // Any other selected item, such as null, yields a null id.
    Object selItem = getSelectedItem();
    if (selItem instanceof Activity)
    {
      Activity activity = (Activity)selItem;
      activityId = activity.getId();
    }
    else if (selItem instanceof ControlFlowRule)
    {
      ControlFlowRule cfc = (ControlFlowRule)selItem;
      XxxActivityId fromActivityId = cfc.getFromActivityId();
      // Specified
      if (fromActivityId != null)
      {
        // A listed rule with a from id can only be a wildcard, so this returns that wildcard
        // value.
        activityId = fromActivityId.getValue();
      }
      else 
      {
        // Wildcard
        activityId = "*";
      }
    }
    return activityId;
  }

  /**
   * Sets the currently selected activity ID.
   * @param id the ID of the activity to select, may be {@code null}.
   */
  public void setSelectedActivityId(String id)
  {
    // Cleared first so that an id with no match leaves nothing selected.
    setSelectedItem(null);
    int size = getItemCount();
    for (int i = 0; i < size; i++)
    {
      Object obj = getItemAt(i);
      if (obj instanceof Activity)
      {
        Activity act = (Activity)obj;
        // When several items match, the loop keeps going and the last match stays selected.
        if (act.getId().equals(id))
        {
          setSelectedItem(act);
        }
      }
      else if (obj instanceof ControlFlowRule)
      {
        ControlFlowRule cfc = (ControlFlowRule)obj;
        XxxActivityId fromActivityId = cfc.getFromActivityId();
        // Specified
        if (fromActivityId != null)
        {
          if (fromActivityId.getValue().equals(id))
          {
            setSelectedItem(cfc);
          }
        }
        // Unspecified (wildcard)
        else
        {
          // A null id matches no rule here because the comparison is "*".equals(id).
          if ("*".equals(id))
          {
            setSelectedItem(cfc);
          }
        }
      }
    }
  }

  /**
   * Shows activities by id and rules by their from id, or "*" when none, each with its small icon.
   */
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
      else if (value instanceof ControlFlowRule)
      {
        ControlFlowRule controlFlowRule = (ControlFlowRule)value;
        if (comp instanceof JLabel)
        {
          JLabel label = (JLabel)comp;
          XxxActivityId activityId = controlFlowRule.getFromActivityId();
          if (activityId != null)
          {
          label.setText(activityId.getValue());
          } 
          else 
          {
            label.setText("*");
          }
          label.setIcon(controlFlowRule.getStandardSmallIcon());
        }
      }
      return comp;
    }
  }
  
  /**
   * True if the user will be able to select only Activities that can
   * have outgoing control flow rules. This can be used in cases where
   * we want to restrict to only those activities that can originate
   * control flow rules.
   */
  private boolean mOriginateControlFlowRulesOnly;
}
