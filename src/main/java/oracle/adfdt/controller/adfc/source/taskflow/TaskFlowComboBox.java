package oracle.adfdt.controller.adfc.source.taskflow;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;

/**
 * A combo box listing task flows, rendered by their ids.
 */
public class TaskFlowComboBox extends JComboBox
{

  public TaskFlowComboBox()
  {
    // The renderer shows each task flow by its id or, for the unbounded flow, by a fixed prompt;
    // items that are not TaskFlow keep the default rendering.
    setRenderer(new MyListCellRenderer());
  }

  /**
   * Populate the combo box with items representing the task flows.
   * 
   * @param taskFlows
   *          the task flows to list
   */
  public void setTaskFlows(List<? extends TaskFlow> taskFlows)
  {
    // Clears earlier items first, so repeated calls replace the list rather than append to it.
    removeAllItems();

    for (TaskFlow taskFlow : taskFlows)
    {
      addItem(taskFlow);
    }
  }

  /**
   * Returns the selected TaskFlow
   * 
   * @return the selected TaskFlow, or null if none are selected
   */
  public TaskFlow getSelectedTaskFlow()
  {
    Object item = getSelectedItem();
    if (item instanceof TaskFlow)
    {
      return (TaskFlow)item;
    }
    return null;
  }

  /**
   * Returns the root relative source file name of the selected task flow's document.
   * 
   * @return the containing document, or null if none is selected or it cannot be determined
   */
  public String getSelectedTaskFlowDocument()
  {
    Object item = getSelectedItem();

    if (item instanceof TaskFlow)
    {
      TaskFlow tf = (TaskFlow)item;
      // The selected flow must have an XML context; a null context here would throw before the try
      // block.
      JDevXmlContext xmlContext = tf.getXmlContext();
      Project project = xmlContext.getProject();
      URL documentAsUrl = xmlContext.getURL();
      try
      {
        AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getInstance(tf);
        String projectRelativeSourceFileName = 
          sourceLocationUtils.getRootRelativeSourceFileName(project, documentAsUrl);
        return projectRelativeSourceFileName;
      }
      catch (IOException e)
      {
        // A location that cannot be resolved is reported as null rather than as an error.
        return null;
      }
    }
    return null;
  }

  /**
   * Return the selected task flow's id.
   * 
   * @return the selected task flow's id, or null if no task flows are selected
   */
  public String getSelectedTaskFlowId()
  {
    Object item = getSelectedItem();
    if (item instanceof TaskFlow)
    {
      TaskFlow tf = (TaskFlow)item;
      return tf.getId();
    }
    return null;
  }

  /**
   * Set the selected task flow.
   * 
   * @param taskFlowId
   *          the id of the task flow to select
   */
  public void setSelectedTaskFlowId(String taskFlowId)
  {
    // Clears the selection first, so an id that matches no item leaves nothing selected.
    setSelectedItem(null);

    int count = getItemCount();
    for (int i = 0; i < count; i++)
    {
      Object item = getItemAt(i);
      if (item instanceof TaskFlow)
      {
        TaskFlow tf = (TaskFlow)item;
        // Every item is scanned without stopping, so if ids repeat the last match ends up
        // selected. A flow with a null id would throw here.
        if (tf.getId().equals(taskFlowId))
        {
          setSelectedItem(tf);
        }
      }
    }
  }

  private static class MyListCellRenderer extends DefaultListCellRenderer
  {

    /**
     * This is the only method defined by ListCellRenderer. We just reconfigure the JLabel each
     * time we're called.
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {

      Component rendererComp = super.getListCellRendererComponent(list, value, index, isSelected,
                                                                  cellHasFocus);

      if (value instanceof TaskFlow)
      {
        TaskFlow taskFlow = (TaskFlow)value;

        if (rendererComp instanceof JLabel)
        {
          JLabel label = (JLabel)rendererComp;

          // The unbounded flow is shown by the prompt text rather than by its id.
          if (taskFlow instanceof UnboundedTaskFlow)
          {
            label.setText(UNBOUNDED_TASK_FLOW_PROMPT);
          }
          else
          {
            label.setText(taskFlow.getId());
          }

          label.setIcon(taskFlow.getStandardSmallIcon());
        }
      }

      return rendererComp;
    }
  }

  /**
   * Resolved once, when the class loads.
   */
  private static final String UNBOUNDED_TASK_FLOW_PROMPT =
    AdfcSourceArb.getString(256);
}
