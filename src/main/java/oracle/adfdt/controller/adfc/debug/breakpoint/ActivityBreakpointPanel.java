/*
 * Builds the Swing panel used to add or edit an activity breakpoint: a task flow file name field
 * with a browse button, a task flow combo box filled from that file, and an activity combo box
 * filled from the chosen task flow. Each input has a listener that validates it, refreshes the
 * combo box below it, and then notifies the dialog's change listener, so a change cascades down
 * the chain. Three validity flags, all false at first, hold the result of each check, and canOk
 * and veto read them. When editing, the existing breakpoint's values are written into the inputs,
 * and the listeners take care of validating and filling each step. onOk reads the current
 * selections into a new breakpoint definition; in edit mode it also replaces the original
 * breakpoint in the model.
 */
package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityComboBox;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlChooser;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowComboBox;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointPanel;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Borders;
import oracle.javatools.ui.ExtendedTextField;

/**
 * Add/edit activity breakpoint panel. Allows the user to select a taskflow and one of the 
 * activities contained by the taskflow for the activity breakpoint definition.
 * 
 * The input to this panel is a scope and the breakpoint property values to drive the
 * initial state of the panel. The output from this panel is a breakpoint definition based
 * on user interaction with the panel. Note that the panel does not assume that the input breakpoint 
 * properties correspond with actual project resources. They could have been loaded from around a reference
 * shared across projects for instance.
 * 
 * 
 * @see ActivityBreakpoint
 * @see ActivityBreakpointDefinition
 */
class ActivityBreakpointPanel implements DebuggerBreakpointPanel {
    /**
     * Panel for adding/editing activity breakpoint definitions
     * @param activityBreakpoint existing breakpoint - used for "Edit" functionality rather than "Add"
     * @param changeListener intermediate OK button enable/disable support
     */
    ActivityBreakpointPanel(AdfcBreakpointModel breakpointModel,
                            ActivityBreakpoint activityBreakpoint,
                            final ChangeListener changeListener) {
        mBreakpointModel = breakpointModel;
        // The original breakpoint is kept only in edit mode, and onOk uses its presence to pick
        // the edit path; in add mode the field stays null.
        if (activityBreakpoint != null) {
            mOriginalActivityBreakpoint = activityBreakpoint;
        }

        mPanel = new JPanel();

        // Layout
        GridBagConstraints gbc = new GridBagConstraints();
        // A single GridBagConstraints object is reused for every component, so each block resets
        // every field it depends on, because a value left over from the previous component would
        // carry into the next one.
        mPanel.setLayout(new GridBagLayout());

        // Row 0 holds only the file name label, spanning all three columns.
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridwidth = 3;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        ResourceUtils.resLabel(mTaskFlowFileNameLabel, mTaskFlowFileNameField, TASK_FLOW_FILE_NAME_PROMPT);
        mPanel.add(mTaskFlowFileNameLabel, gbc);

        // Row 1 has the file name field across columns 0 and 1, with weightx 1 so it takes the
        // spare width, and the browse button alone in column 2 at its natural width.
        gbc.gridy = 1;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_END;
        mPanel.add(mTaskFlowFileNameField, gbc);

        gbc.gridx = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The 8-pixel left inset leaves a gap between the field and the browse button; the 8-pixel
        // top inset used on rows 1 to 3 spaces the rows apart.
        gbc.insets.set(8, 8, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_END;
        ResourceUtils.resButton(mTaskFlowFileNameBrowseButton, TASK_FLOW_FILE_NAME_BROWSE_BUTTON_LABEL);
        mPanel.add(mTaskFlowFileNameBrowseButton, gbc);

        // Rows 2 and 3 share one pattern: a label in column 0 and a combo box spanning columns 1
        // and 2 that takes the spare width.
        gbc.gridy = 2;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        ResourceUtils.resLabel(mTaskFlowLabel, mTaskFlowComboBox, TASK_FLOW_PROMPT);
        mPanel.add(mTaskFlowLabel, gbc);

        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 8, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_END;
        mPanel.add(mTaskFlowComboBox, gbc);

        gbc.gridy = 3;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        ResourceUtils.resLabel(mActivityLabel, mActivityComboBox, ACTIVITY_PROMPT);
        mPanel.add(mActivityLabel, gbc);

        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 8, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_END;
        mPanel.add(mActivityComboBox, gbc);

        // "..." button
        mTaskFlowFileNameBrowseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {
                    // The picker only changes the field's text, and that text change fires the
                    // document listener below, which does all the validation and refreshing.
                    invokeTaskFlowFileNamePicker();
                }
            });

        // validation as events fire
        mTaskFlowFileNameDocument.addDocumentListener(new DocumentListener() {
                // The order matters: the validity flag is updated and the task flow choices are
                // rebuilt before the change listener fires, so when the dialog asks canOk it sees
                // the new state rather than the old one.
                private void respondToEvent() {
                    validateTaskFlowFileName();
                    refreshTaskFlowComboBox();
                    changeListener.stateChanged(new ChangeEvent(ActivityBreakpointPanel.this));
                }
                            
                // All three document callbacks run the same handler, because any change to the
                // text can point at a different file.
                public void insertUpdate(DocumentEvent documentEvent) {
                    respondToEvent();
                }
                            
                public void removeUpdate(DocumentEvent documentEvent) {
                    respondToEvent();
                }
                            
                public void changedUpdate(DocumentEvent documentEvent) {
                    respondToEvent();
                }
            });

        mTaskFlowComboBox.addItemListener(new ItemListener() {
                // The event itself is ignored; validity and the activity list are recomputed from
                // the current selection, so repeated events for one change give the same result.
                public void itemStateChanged(ItemEvent itemEvent) {
                    validateTaskFlow();
                    refreshActivityComboBox();
                    changeListener.stateChanged(new ChangeEvent(ActivityBreakpointPanel.this));
                }
            });

        mActivityComboBox.addItemListener(new ItemListener() {
                // Only validation is needed here, since activities have nothing below them in the
                // chain.
                public void itemStateChanged(ItemEvent itemEvent) {
                    validateActivity();
                    changeListener.stateChanged(new ChangeEvent(ActivityBreakpointPanel.this));
                }
            });

        // Breakpoint values determine initial panel state (circularly driving the rest of the
        // panel state via the listeners registered above)
        if (activityBreakpoint != null) {
            // The order of these steps matters: setting the text first fills the task flow
            // choices, selecting the task flow then fills the activities, and only then can the
            // activity be selected. If the stored file does not resolve in the active project, the
            // combo boxes stay empty and the flags stay false.
            String documentName = activityBreakpoint.getDocumentName();
            mTaskFlowFileNameField.setText(documentName);

            String taskFlowId = activityBreakpoint.getTaskFlowId();
            mTaskFlowComboBox.setSelectedTaskFlowId(taskFlowId);

            String activityId = activityBreakpoint.getActivityId();
            mActivityComboBox.setSelectedActivityId(activityId);
        }
    }

    private void invokeTaskFlowFileNamePicker() {
        // The current text is passed to the chooser as its starting point; if the user cancels,
        // the field keeps its old value.
        String taskFlowFileName = mTaskFlowFileNameField.getText();

        Context context = Context.newIdeContext();        // need to open a picker on all eligible files
        
        AdfcSourceUrlChooser urlChooser = AdfcSourceUrlUtils.newURLChooser(context, taskFlowFileName);
        int option = urlChooser.showOpenDialog(mPanel, TASK_FLOW_FILE_NAME_PICKER_TITLE);
        if (option == JFileChooser.APPROVE_OPTION) {
            taskFlowFileName = urlChooser.getSourceFileReference();
            mTaskFlowFileNameField.setText(taskFlowFileName);
        }
    }

    /**
     * There are two failure cases with separate tooltips: no URL can be formed from the text, or
     * the URL does not resolve to a task flow config node. Only a node of type AdfcConfigNode
     * clears the error border and sets the flag.
     */
    private void validateTaskFlowFileName() {
        String taskFlowFileName = mTaskFlowFileNameField.getText();

        // The name is resolved against the active project, so the same text can be valid in one
        // project and invalid in another.
        Project project = Ide.getActiveProject();
        URL taskFlowUrl = AdfcSourceUrlUtils.formSourceUrl(project, taskFlowFileName);
        
        if (taskFlowUrl == null) {
            Borders.attachErrorBorder(mTaskFlowFileNameField);
            mTaskFlowFileNameField.setToolTipText(TASK_FLOW_FILE_NAME_IS_REQUIRED);
            mTaskFlowFileNameValid = false;
        } else {
            Node taskFlowNode = NodeFactory.findOrCreateOrFail(taskFlowUrl);
            if (!(taskFlowNode instanceof AdfcConfigNode)) {
                Borders.attachErrorBorder(mTaskFlowFileNameField);
                mTaskFlowFileNameField.setToolTipText(TASK_FLOW_FILE_DOES_NOT_EXIST);
                mTaskFlowFileNameValid = false;
            } else {
                Borders.restoreBorder(mTaskFlowFileNameField);
                mTaskFlowFileNameField.setToolTipText(null);
                mTaskFlowFileNameValid = true;
            }
        }
    }

    /**
     * This repeats the URL and node lookup from validateTaskFlowFileName. If that lookup fails, an
     * empty list is still passed to the combo box, so choices left over from a previously entered
     * file are cleared.
     */
    private void refreshTaskFlowComboBox() {
        List<TaskFlow> taskFlowChoices = new LinkedList<TaskFlow>();
        TaskFlow selectedTaskFlow = null;

        String taskFlowFileName = mTaskFlowFileNameField.getText();
        Project project = Ide.getActiveProject();
        URL taskFlowUrl = AdfcSourceUrlUtils.formSourceUrl(project, taskFlowFileName);
        if (taskFlowUrl != null) {
            Node taskFlowSourceNode = NodeFactory.findOrCreateOrFail(taskFlowUrl);
            if (taskFlowSourceNode instanceof AdfcConfigNode) {
                JDevXmlContext xmlContext = ((AdfcConfigNode) taskFlowSourceNode).getXmlContext(project);

                oracle.adfdt.controller.adfc.source.model.Document document =
                    new oracle.adfdt.controller.adfc.source.model.Document(xmlContext);

                // The unbounded task flow is placed ahead of the bounded ones in the choices.
                taskFlowChoices.add(document.getUnboundedTaskFlow());
                taskFlowChoices.addAll(document.getBoundedTaskFlows());

                // The task flow chosen by default comes from the document's active model; it is
                // applied only when one is found, otherwise the combo box keeps whatever selection
                // setTaskFlows leaves.
                selectedTaskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlContext.getActiveAbstractModel());
            }
        }

        mTaskFlowComboBox.setTaskFlows(taskFlowChoices);            // Populate the task flow choices

        if (selectedTaskFlow != null) {                        // Select the task flow that should be selected
            mTaskFlowComboBox.setSelectedTaskFlowId(selectedTaskFlow.getId());
        }
    }

    /**
     * A null selection, which includes an empty choice list, marks the task flow as required.
     */
    private void validateTaskFlow() {
        if (mTaskFlowComboBox.getSelectedTaskFlow() == null) {
            Borders.attachErrorBorder(mTaskFlowComboBox);
            mTaskFlowComboBox.setToolTipText(TASK_FLOW_IS_REQUIRED);
            mTaskFlowValid = false;
        } else {
            Borders.restoreBorder(mTaskFlowComboBox);
            mTaskFlowComboBox.setToolTipText(null);
            mTaskFlowValid = true;
        }
    }

    /**
     * With no task flow selected, an empty list is pushed so the activity box is cleared instead
     * of showing stale entries.
     */
    private void refreshActivityComboBox() {
        List<Activity> activityChoices = new LinkedList<Activity>();

        TaskFlow selectedTaskFlow = mTaskFlowComboBox.getSelectedTaskFlow();
        if (selectedTaskFlow != null) {
            activityChoices.addAll(selectedTaskFlow.getActivities());
        }

        mActivityComboBox.setActivities(activityChoices);
    }

    private void validateActivity() {
        // Like the task flow check, this only tests whether something is selected; the list itself
        // limits the choices to the selected task flow's activities.
        if (mActivityComboBox.getSelectedActivity() == null) {
            Borders.attachErrorBorder(mActivityComboBox);
            mActivityComboBox.setToolTipText(ACTIVITY_IS_REQUIRED);
            mActivityValid = false;
        } else {
            Borders.restoreBorder(mActivityComboBox);
            mActivityComboBox.setToolTipText(null);
            mActivityValid = true;
        }
    }

    // DebuggerBreakpointPanel interface
    public JPanel getPanel() {
        return mPanel;
    }

    public String canOk() {
        // A non-null result means the panel is not ready; the returned text is the fixed ERROR
        // constant, not one of the field messages. Because all three flags start false, a new
        // empty panel cannot be confirmed until every input has passed its check.
        return ((!mTaskFlowFileNameValid) || (!mTaskFlowValid) || (!mActivityValid)) ? ERROR : null;
    }

    public boolean veto() {
        // This uses the same condition as canOk, returned as a boolean.
        return ((!mTaskFlowFileNameValid) || (!mTaskFlowValid) || (!mActivityValid));
    }

    /**
     * Invoked in response to 'OK' button click in add/edit activity breakpoint dialog box.
     */
    public DebuggerBreakpoint onOk() {
        Context context = Context.newIdeContext();
        // The scope comes from the breakpoint model using a fresh IDE context, not from the
        // original breakpoint, so an edited breakpoint takes the current scope.
        URL scope = mBreakpointModel.getNewActivityBreakpointScope(context);

        String taskFlowFileName = mTaskFlowFileNameField.getText();

        String taskFlowId = mTaskFlowComboBox.getSelectedTaskFlowId();

        String activityId = null;
        String activityType = null;
        Activity activity = mActivityComboBox.getSelectedActivity();
        // With no activity selected, both the id and the type stay null; the type stored is the
        // element name of the activity type.
        if (activity != null) {
            activityId = activity.getId();
            activityType = activity.getActivityType().getElementName();
        }

        if (mOriginalActivityBreakpoint != null) {                        // "Edit"
            // Remove the original
            mBreakpointModel.deleteActivityBreakpoint(mOriginalActivityBreakpoint, true);

            // Add the new
            mBreakpointModel.createActivityBreakpoint(scope, taskFlowFileName, taskFlowId, activityId, activityType);
        }

        ActivityBreakpointDefinition activityBreakpointDefinition =
            new ActivityBreakpointDefinition(taskFlowFileName, taskFlowId, activityId, activityType);
        activityBreakpointDefinition.setScope(scope);
        return activityBreakpointDefinition;
    }

    // UI Text
    private static final String TASK_FLOW_FILE_NAME_PROMPT = AdfcDebugArb.getString(5);
    /**
     * The UI strings are read from the resource bundle once, when the class loads, and are shared
     * by all panel instances.
     */
    private static final String TASK_FLOW_FILE_NAME_BROWSE_BUTTON_LABEL = AdfcDebugArb.getString(6);
    private static final String TASK_FLOW_FILE_NAME_PICKER_TITLE = AdfcDebugArb.getString(7);
    private static final String TASK_FLOW_FILE_NAME_IS_REQUIRED = AdfcDebugArb.getString(8);
    private static final String TASK_FLOW_FILE_DOES_NOT_EXIST = AdfcDebugArb.getString(9);

    private static final String TASK_FLOW_PROMPT = AdfcDebugArb.getString(10);
    private static final String TASK_FLOW_IS_REQUIRED = AdfcDebugArb.getString(11);

    private static final String ACTIVITY_PROMPT = AdfcDebugArb.getString(12);
    private static final String ACTIVITY_IS_REQUIRED = AdfcDebugArb.getString(13);

    /**
     * The fixed value canOk returns to mark the panel as not ready.
     */
    private static final String ERROR = "Error";

    private AdfcBreakpointModel mBreakpointModel;
    /**
     * Null means add mode; the constructor sets it only when it is given an existing breakpoint.
     */
    private ActivityBreakpoint mOriginalActivityBreakpoint = null;
    private JPanel mPanel;
    /**
     * Instance field initializers run before the constructor body, so every component below
     * already exists when the constructor lays them out and attaches listeners.
     */
    private JLabel mTaskFlowFileNameLabel = new JLabel(TASK_FLOW_FILE_NAME_PROMPT);
    private ExtendedTextField mTaskFlowFileNameField = new ExtendedTextField();
    /**
     * The document is captured once, and the validation listener is registered on this object, so
     * a document set on the field later would not trigger validation.
     */
    private Document mTaskFlowFileNameDocument = mTaskFlowFileNameField.getDocument();
    /**
     * These three flags are written only by the validate methods and are read by canOk and veto.
     */
    private boolean mTaskFlowFileNameValid = false;
    private JButton mTaskFlowFileNameBrowseButton = new JButton(TASK_FLOW_FILE_NAME_BROWSE_BUTTON_LABEL);
    private JLabel mTaskFlowLabel = new JLabel(TASK_FLOW_PROMPT);
    private TaskFlowComboBox mTaskFlowComboBox = new TaskFlowComboBox();
    private boolean mTaskFlowValid = false;
    private JLabel mActivityLabel = new JLabel(ACTIVITY_PROMPT);
    private ActivityComboBox mActivityComboBox = new ActivityComboBox();
    private boolean mActivityValid = false;
}
