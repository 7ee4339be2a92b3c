/*
 * Dialog that collects the new task flow id and the default activity for the bounded task flow
 * conversion. The constructor lays out a three-column grid. Row 0 holds the description across all
 * columns. Row 1 holds the id label and text field, and row 2 holds the default activity label and
 * combo box; the fields take all spare width. ConvertToBoundedTaskFlowController calls setTaskFlow
 * and setTaskFlowId, runs the dialog, then reads getTaskFlowId and getDefaultActivityId.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.controller.adfc.source.activity.ActivityComboBox;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.ExtendedTextField;

/**
 * This class contains code used to edit the options specified in the
 * convert to bounded task flow dialog.
 **/

class ConvertToBoundedTaskFlowDialog extends JEWTDialog
{
  ConvertToBoundedTaskFlowDialog(
    Frame  owner,
    String title,
    Icon   icon,
    String description,
    String helpTopicId)
  {
    super(owner, title, BUTTON_MASK);

    JPanel content = new JPanel(new GridBagLayout());

    // The help id is attached to the content panel that becomes the dialog's body.
    setContent(content);

    HelpUtils.setHelpID(content, helpTopicId);

    GridBagConstraints gbc = new GridBagConstraints();

    // Row 0: the description spans all three columns with no insets.
    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.gridwidth = 3;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(0, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    content.add(new JMultiLineLabel(description), gbc);

    gbc.gridy = 1;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // A 16-pixel top gap separates the first input row from the description.
    gbc.insets.set(16, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    content.add(mTaskFlowIdLabel, gbc);

    gbc.gridx = 1;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    // Only the input components get weightx 1, so they absorb extra width while the labels keep
    // their natural size.
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // Same 16-pixel top gap as the label so both align, plus 8 pixels to the left to separate the
    // field from its label.
    gbc.insets.set(16, 8, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    content.add(mTaskFlowIdField, gbc);

    gbc.gridy = 2;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // A 6-pixel top gap between the two input rows, smaller than the gap below the description.
    gbc.insets.set(6, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    content.add(mDefaultActivityLabel, gbc);

    gbc.gridx = 1;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 8, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    content.add(mDefaultActivityComboBox, gbc);

    // Binds each label to the component it describes, using the same prompt text the label was
    // created with.
    ResourceUtils.resLabel(mTaskFlowIdLabel, mTaskFlowIdField,
                           TASK_FLOW_ID_PROMPT);

    ResourceUtils.resLabel(mDefaultActivityLabel, mDefaultActivityComboBox,
                           DEFAULT_ACTIVITY_PROMPT);
  }

  String
  getTaskFlowId()
  {
    // Trimmed, so leading or trailing spaces never reach the conversion task.
    return mTaskFlowIdField.getText().trim();
  }

  void
  setTaskFlowId(
    String taskFlowId)
  {
    mTaskFlowIdField.setText(taskFlowId);
  }

  String
  getDefaultActivityId()
  {
    // Both a null and an empty id are returned as null, so callers need test only for null.
    String defaultActivityId = mDefaultActivityComboBox.getSelectedActivityId();

    if ((defaultActivityId != null) && (defaultActivityId.length() > 0))
    {
      return defaultActivityId;
    }

    return null;
  }

  void
  setDefaultActivityId(
    String defaultActivityId)
  {
    mDefaultActivityComboBox.setSelectedActivityId(defaultActivityId);
  }

  void
  setTaskFlow(
    TaskFlow taskFlow)
  {
    // Replaces the combo box entries with this flow's activities. The new default activity can
    // only be one of these.
    mDefaultActivityComboBox.setActivities(taskFlow.getActivities());
  }

  /**
   * Passed unchanged to the JEWTDialog constructor.
   */
  private static final int BUTTON_MASK = 7;

  private static final String TASK_FLOW_ID_PROMPT =
    AdfcSourceArb.getString(21);

  private static final String DEFAULT_ACTIVITY_PROMPT =
    AdfcSourceArb.getString(22);

  /**
   * Field initialisers run before the constructor body, so these components already exist when the
   * layout code adds them.
   */
  private JLabel mTaskFlowIdLabel = new JLabel(TASK_FLOW_ID_PROMPT);

  private ExtendedTextField mTaskFlowIdField = new ExtendedTextField();

  private JLabel mDefaultActivityLabel = new JLabel(DEFAULT_ACTIVITY_PROMPT);

  private ActivityComboBox mDefaultActivityComboBox = new ActivityComboBox();
}
