package oracle.adfdt.controller.adfc.source.gallery;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowComboBox;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.component.NewFilePanel;
import oracle.ide.controls.JComboCardPanel;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.ExtendedTextField;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

/**
 *  Implements the UI for the file name and task flow details step of the task flow
 *  creation wizard.
 */
class TaskFlowWizardPanel extends JPanel implements BaliWizardPanel 
{
    /**
     *  Create a TaskFlowWizardPanel.
     */
    TaskFlowWizardPanel(final Context context, 
                        final boolean createAsBoundedTaskFlowChangeable,
                        final boolean createWithPageFragmentsChangeable,
                        final boolean createTrainChangeable,
                        final boolean basedOnTemplateChangeable)
    {
        super();

        mContext = context;
        mCreateAsBoundedTaskFlowChangeable = createAsBoundedTaskFlowChangeable;
        mCreateWithPageFragmentsChangeable = createWithPageFragmentsChangeable;
        mCreateTrainChangeable = createTrainChangeable;
        mBasedOnTemplateChangeable = basedOnTemplateChangeable;

        // Initial file panel settings; the actual extension and file type are set in
        // initializeFromState().
        mNewFilePanel.setEnforceFileExtension(false);
        // These are placeholders. The enforced-extension setting stays off, and extension and type
        // are replaced from the model state.
        mNewFilePanel.setFileExtension(FILE_EXTENSION);
        mNewFilePanel.setFileType(FILE_TYPE);
        mNewFilePanel.setInteractiveMode(true);
        mNewFilePanel.setShowExtension(true);
        mNewFilePanel.setSupportsAutoFill(false); // no code completer

        initializeLayout();
        initializeListeners();

        ResourceUtils.resButton(mCreateAsBoundedTaskFlowCheckBox,CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT);
        ResourceUtils.resLabel(mTaskFlowIdLabel, mTaskFlowIdField, TASK_FLOW_ID_PROMPT);        
        ResourceUtils.resButton(mCreateWithPageFragmentsCheckBox, CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT);
        ResourceUtils.resButton(mCreateTrainCheckBox, CREATE_TRAIN_CHECK_BOX_PROMPT);
        ResourceUtils.resButton(mBaseOnTemplateCheckBox, BASE_ON_TEMPLATE_CHECK_BOX_PROMPT);        
        ResourceUtils.resButton(mTemplateByReferenceCheckBox, TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT);        

        // Fix the preferred width of the panel.
        Dimension preferredSize = getPreferredSize();
        // Only the width is forced. The height is kept from the layout's computed preferred size.
        preferredSize.width = 600;
        setPreferredSize(preferredSize);
    }

    /**
     *  Initialize the layout of the panel.
     */
    private void initializeLayout() 
    {
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(new GridBagLayout());

        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets.set(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        this.add(mNewFilePanel, gbc);

        gbc.gridy = 1;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(16, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;

        // Create an expandable box panel for the task flow details and a filler panel at the bottom.
        JComboCardPanel createAsBoundedTaskFlowCheckBoxPanel = new JComboCardPanel(EMPTY_LABEL,
                                                                                   mCreateAsBoundedTaskFlowCheckBox);
        JPanel taskFlowDetailsSubpanel = new JPanel();
        // The details subpanel is attached to the card panel before it is filled below, so its
        // contents must be added to taskFlowDetailsSubpanel, not to this panel.
        createAsBoundedTaskFlowCheckBoxPanel.showSubPanel(taskFlowDetailsSubpanel);
        this.add(createAsBoundedTaskFlowCheckBoxPanel, gbc);
        
        gbc.gridy = 2;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        // The filler takes all extra vertical space (weighty 1), so the rows above stay packed at
        // the top.
        this.add(new JLabel(), gbc); // filler label

        taskFlowDetailsSubpanel.setLayout(new GridBagLayout());
        
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 16, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        taskFlowDetailsSubpanel.add(mTaskFlowIdLabel, gbc);

        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 8, 0, 10);
        gbc.anchor = GridBagConstraints.LINE_START;
        taskFlowDetailsSubpanel.add(mTaskFlowIdField, gbc);

        gbc.gridy = 1;
        gbc.gridx = 0;
        gbc.gridwidth = 3;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 16, 0, 10);
        gbc.anchor = GridBagConstraints.LINE_START;
        taskFlowDetailsSubpanel.add(mCreateWithPageFragmentsCheckBox, gbc);

        gbc.gridy = 2;
        gbc.gridx = 0;
        gbc.gridwidth = 3;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 16, 0, 10);
        gbc.anchor = GridBagConstraints.LINE_START;
        taskFlowDetailsSubpanel.add(mCreateTrainCheckBox, gbc);

        gbc.gridy = 3;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 16, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        taskFlowDetailsSubpanel.add(mBaseOnTemplateCheckBox, gbc);

        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 8, 0, 10);
        gbc.anchor = GridBagConstraints.LINE_START;
        taskFlowDetailsSubpanel.add(mBaseOnTemplateComboBox, gbc);

        gbc.gridy = 4;
        gbc.gridx = 0;
        gbc.gridwidth = 3;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The extra left inset (32 versus 16) nests this checkbox under the template row, and the
        // bottom inset pads the subpanel.
        gbc.insets.set(6, 32, 16, 10);
        gbc.anchor = GridBagConstraints.LINE_START;
        taskFlowDetailsSubpanel.add(mTemplateByReferenceCheckBox, gbc);
    }

    /**
     *  Initialize listeners to enable or disable UI elements based on changes in other UI elements.
     */
    private void initializeListeners() 
    {
        // Ensure that the task flow ID widgets are only active when creating a bounded task flow, and
        // copy the file name to the task flow ID when switching to a bounded task flow
        ActionListener taskFlowIdFieldEnabler = 
            new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) 
                {
                    boolean createAsBoundedTaskFlow = mCreateAsBoundedTaskFlowCheckBox.isSelected();
                    setBoundedDetailsEnabled(createAsBoundedTaskFlow);
                    // Switching to bounded resumes ID syncing even if the ID was edited earlier.
                    // Switching to unbounded stops it, so later file name edits leave the disabled
                    // ID alone.
                    mKeepTaskFlowIdInSync = createAsBoundedTaskFlow;
                    if (mKeepTaskFlowIdInSync) 
                    {
                        copyFileNameToTaskFlowId();
                    }
                }
            };
        mCreateAsBoundedTaskFlowCheckBox.addActionListener(taskFlowIdFieldEnabler);

        // Enable or disable the template combobox and repopulate it based on whether or not 
        // "Based on Template" is checked
        ActionListener baseOnTemplateComboBoxRefresher = 
            new ActionListener()  {
                public void actionPerformed(ActionEvent actionEvent) 
                {
                    if (mBaseOnTemplateCheckBox.isSelected())
                    {
                        // Populate the template combobox
                        refreshBaseOnTemplateComboBox();
                        mBaseOnTemplateComboBox.setEnabled(true);
                    }
                    else
                    {
                        // Emptying the combo leaves no selected item, which the by-reference
                        // enabler uses to disable that checkbox.
                        mBaseOnTemplateComboBox.removeAllItems();
                        mBaseOnTemplateComboBox.setEnabled(false);
                    }
                }
            };
        mBaseOnTemplateCheckBox.addActionListener(baseOnTemplateComboBoxRefresher);

        // Enable the Template By Reference checkbox only if a template is selected
        ActionListener templateByReferenceEnabler = 
            new ActionListener() 
            {
                public void actionPerformed(ActionEvent actionEvent) 
                {
                    // Check if the Template By Reference checkbox should be enabled
                    TaskFlowWizardPanel.this.mTemplateByReferenceCheckBox.setEnabled
                        (TaskFlowWizardPanel.this.mBaseOnTemplateComboBox.getSelectedItem() != null);
                }
            };
        mBaseOnTemplateComboBox.addActionListener(templateByReferenceEnabler);

        // Determine if the selected template uses page fragments
        // Set the page fragments checkbox to true and disable if the template uses page fragments,
        // otherwise enable the checkbox
        ActionListener usesPageFragmentsEnabler = 
            new ActionListener() 
            {
                public void actionPerformed(ActionEvent actionEvent) 
                {
                    // This value is cached because setBoundedDetailsEnabled reads it later to keep
                    // the fragments checkbox disabled when toggling bounded mode.
                    mBasedOnTemplateUsesPageFragments = getBasedOnTemplateUsesPageFragments();
                    if (mBasedOnTemplateUsesPageFragments) {
                        // A template that uses page fragments forces fragments on. The user cannot
                        // opt out, since the checkbox is also disabled.
                        mCreateWithPageFragmentsCheckBox.setSelected(true);
                        mCreateWithPageFragmentsCheckBox.setEnabled(false);
                    }
                    else
                    {
                        // Enabling here does not restore the previous selection. If an earlier
                        // template forced the box on, it stays checked.
                        mCreateWithPageFragmentsCheckBox.setEnabled(true);
                    }
                }
            };
        mBaseOnTemplateComboBox.addActionListener(usesPageFragmentsEnabler);

        // Adjust the file name when switching between bounded and unbounded task flows
        // so that the user does not have to re-edit it unnecessarily.
        ActionListener defaultFileNamePopulator = 
            new ActionListener() 
            {
                public void actionPerformed(ActionEvent actionEvent) 
                {
                    if (mKeepFileNameInSync)
                        populateDefaultFileName();
                }
            };
        // This listener is registered after taskFlowIdFieldEnabler on the same checkbox. Swing's
        // AbstractButton notifies the last-registered listener first, so the default file name is
        // replaced before the enabler copies it into the task flow ID. Reordering these
        // registrations would copy the stale name.
        mCreateAsBoundedTaskFlowCheckBox.addActionListener(defaultFileNamePopulator);

        // Listen for changes to the file name or task flow ID UI elements and keep them synchronized
        DocumentListener nameSynchronizer = new NameSynchronizer();
        mFileNameDocument.addDocumentListener(nameSynchronizer);
        mTaskFlowIdDocument.addDocumentListener(nameSynchronizer);
    }

    /**
     *  Initialize the panel from the specified model element.
     */
    public void initializeFromState(BaliWizardState state) 
    {
        TaskFlowWizardModel wizardModel = (TaskFlowWizardModel)state;

        mProject = wizardModel.getProject();
        mDefaultUnboundedTaskFlowFileName = wizardModel.getDefaultUnboundedTaskFlowFileName();
        mDefaultBoundedTaskFlowFileName = wizardModel.getDefaultBoundedTaskFlowFileName();

        // Populate the UI elements of the file URL field based on the model state's value, if
        // specified, then record whether the file name has been edited.
        mNewFilePanel.setFileExtension(wizardModel.getFileExtension());
        mNewFilePanel.setFileType(wizardModel.getFileType());
        mNewFilePanel.setDirectoryURL(wizardModel.getDirectory());
        mNewFilePanel.setFileName(wizardModel.getFileName());
        mNewFilePanel.setCanOverwriteOpenNodes(true);
        mNewFilePanel.setNewFileURLValidator(wizardModel);
        
        // Only a wizard started without a preset URL keeps the file name following the bounded
        // checkbox and the task flow ID.
        mKeepFileNameInSync = !wizardModel.isDefaultUrlSpecified();

        // Populate the Create As Bounded Task Flow checkbox and the other task flow details
        // and show or hide them based on the value in the model state.
        boolean createAsBoundedTaskFlow = wizardModel.getCreateAsBoundedTaskFlow();
        mCreateAsBoundedTaskFlowCheckBox.setSelected(createAsBoundedTaskFlow);
        // When the caller fixes bounded/unbounded, the checkbox is hidden as well as disabled, but
        // it still carries the model's value.
        mCreateAsBoundedTaskFlowCheckBox.setEnabled(mCreateAsBoundedTaskFlowChangeable);
        mCreateAsBoundedTaskFlowCheckBox.setVisible(mCreateAsBoundedTaskFlowChangeable);
        // Detail fields follow the model's bounded value even when the checkbox itself is hidden.
        setBoundedDetailsEnabled(createAsBoundedTaskFlow);

        // If no file name has been specified, then populate it with a default value.
        if (wizardModel.getFileName() == null || wizardModel.getFileName().length() == 0) {
            // This must run after the bounded checkbox is set, because the default chosen depends
            // on its state.
            populateDefaultFileName();
        }

        // Populate the UI elements of the task flow ID field based on the model state's value, if
        // specified, then record whether the task flow ID field has been edited.
        mTaskFlowIdField.setText(wizardModel.getTaskFlowId());
        // Syncing continues only for a bounded flow whose ID came from no explicit default.
        mKeepTaskFlowIdInSync = createAsBoundedTaskFlow && !wizardModel.isDefaultTaskFlowIdSpecified();
        // The copy runs even for an unbounded flow, so the disabled ID field already holds a
        // derived value if the user later checks bounded.
        if (!wizardModel.isDefaultTaskFlowIdSpecified())
        {
            copyFileNameToTaskFlowId();
        }

        boolean createWithPageFragments = wizardModel.getCreateWithPageFragments();
        mCreateWithPageFragmentsCheckBox.setSelected(createWithPageFragments);
        // Hiding when not changeable keeps the model's value without offering it to the user.
        mCreateWithPageFragmentsCheckBox.setEnabled(mCreateWithPageFragmentsChangeable);
        mCreateWithPageFragmentsCheckBox.setVisible(mCreateWithPageFragmentsChangeable);
        
        boolean createTrain = wizardModel.getCreateTrain();
        mCreateTrainCheckBox.setSelected(createTrain);
        mCreateTrainCheckBox.setEnabled(mCreateTrainChangeable);
        mCreateTrainCheckBox.setVisible(mCreateTrainChangeable);

        // Set the base on template checkbox and combobox
        mBaseOnTemplateCheckBox.setSelected(false);
        // The combo is cleared on every entry, so templates from an earlier visit or a different
        // project never survive. It is repopulated only when both a template file and an ID are in
        // the state.
        mBaseOnTemplateComboBox.removeAllItems();
        mBaseOnTemplateComboBox.setEnabled(false);
        String basedOnTemplateFileName = wizardModel.getBasedOnTemplateFileName();
        if (basedOnTemplateFileName != null && basedOnTemplateFileName.length() > 0)
        {
            String basedOnTemplateId = wizardModel.getBasedOnTemplateId();
            if (basedOnTemplateId != null && basedOnTemplateId.length() > 0)
            {
                mBaseOnTemplateCheckBox.setSelected(true);
                refreshBaseOnTemplateComboBox();
                // Selection happens after refreshBaseOnTemplateComboBox, because the ID must be
                // among the loaded items to match.
                mBaseOnTemplateComboBox.setSelectedTaskFlowId(basedOnTemplateId);
                mBaseOnTemplateComboBox.setEnabled(true);
            }
        }
        
        // Set the Template By Reference checkbox
        mTemplateByReferenceCheckBox.setSelected(wizardModel.getTemplateByReference());
        // Template By Reference is disabled by default until a template is selected
        mTemplateByReferenceCheckBox.setEnabled(false);

        // Focus goes to the field the user most likely edits: the file name for unbounded flows,
        // the ID for bounded ones.
        if (!createAsBoundedTaskFlow) {
            // Give focus to the file name field by default.
            mFileNameField.requestFocusInWindow();
        } else {
            // Give focus to the task flow ID field by default.
            mTaskFlowIdField.requestFocusInWindow();
        }
    }

    /**
     *  Validate the user inputs and write them to the specified model element if they are valid.
     */
    public boolean validateAndWriteToState(BaliWizardState state) 
    {
        try 
        {
            boolean createAsBoundedTaskFlow = mCreateAsBoundedTaskFlowCheckBox.isSelected();

            // Validate the task flow ID and copy it to the model state.
            String taskFlowId = null;
            if (createAsBoundedTaskFlow) {
                taskFlowId = mTaskFlowIdField.getText();
                // An empty ID is rejected before the URL-friendliness check, so the user sees the
                // more specific message.
                if (taskFlowId.length() == 0) {
                    throw new TraversalException(AdfcExtensionLrb.get("WIZARD_VALIDATION_TASK_FLOW_ID_NOT_SPECIFIED"));
                }
                if (!StringUtils.isUrlFriendly(taskFlowId)) {
                    throw new TraversalException(
                        FastMessageFormat.formatMessage(AdfcExtensionLrb.get
                                                        ("WIZARD_VALIDATION_TASK_FLOW_ID_NOT_VALID"), 
                                                        taskFlowId));
                }
            }
            // Nothing is written to the model until every check passes, so a failed traversal
            // leaves the state untouched.
            TaskFlowWizardModel wizardModel = (TaskFlowWizardModel)state;
            wizardModel.setCreateAsBoundedTaskFlow(createAsBoundedTaskFlow);
            wizardModel.setTaskFlowId(taskFlowId);
            wizardModel.setCreateWithPageFragments(mCreateWithPageFragmentsCheckBox.isSelected());
            wizardModel.setCreateTrain(mCreateTrainCheckBox.isSelected());
            wizardModel.setBasedOnTemplateFileName(mBaseOnTemplateComboBox.getSelectedTaskFlowDocument());
            wizardModel.setBasedOnTemplateId(mBaseOnTemplateComboBox.getSelectedTaskFlowId());
            wizardModel.setTemplateByReference(mTemplateByReferenceCheckBox.isSelected());

            // Copy the file URL, if any, to the model state.
            URL fileUrl = mNewFilePanel.getFileURL();
            // A null URL from the file panel leaves the model's existing URL in place instead of
            // clearing it.
            if (fileUrl != null) {
                wizardModel.setURL(fileUrl);
            }
            return true;
        } 
        catch (TraversalException e) 
        {
            // Returning false after showing the dialog keeps the wizard on this page.
            e.showMessageDialog(this);
            return false;
        }
    }

    /**
     *  Set the enabled status of the detail fields of a bounded task flow.
     *
     *  @param boundedDetailsEnabled Specifies whether the detail fields of a bounded task flow
     *      should be enabled.
     */
    private void setBoundedDetailsEnabled(boolean boundedDetailsEnabled) 
    {
        mTaskFlowIdLabel.setEnabled(boundedDetailsEnabled);
        mTaskFlowIdField.setEnabled(boundedDetailsEnabled);
        // Disable offering page fragments if the template contains page fragments too
        mCreateWithPageFragmentsCheckBox.setEnabled(boundedDetailsEnabled && 
                                                    mCreateWithPageFragmentsChangeable &&
                                                    !mBasedOnTemplateUsesPageFragments);
        mCreateTrainCheckBox.setEnabled(boundedDetailsEnabled && mCreateTrainChangeable);
        boolean basedOnTemplateEnabled = boundedDetailsEnabled && mBasedOnTemplateChangeable;
        mBaseOnTemplateCheckBox.setEnabled(basedOnTemplateEnabled);
        mBaseOnTemplateComboBox.setEnabled(basedOnTemplateEnabled);
        // Even when template controls are enabled, by-reference stays disabled until a template is
        // actually chosen.
        mTemplateByReferenceCheckBox.setEnabled(basedOnTemplateEnabled &&
                                                mBaseOnTemplateComboBox.getSelectedItem() != null);
    }

    /**
     *  Copy the file name field's value to the task flow ID field and remove the extension. If the
     *  extension is missing, then use the entire file name as the task flow ID. 
     */
    private void copyFileNameToTaskFlowId() 
    {
        String fileName = mFileNameField.getText();
        // The cut is at the first dot, not the last. For example, "my.flow.xml" gives "my", and
        // "flow" with no dot stays "flow".
        int dot = fileName.indexOf('.');
        String taskFlowId;
        if (dot >= 0) {
            taskFlowId = fileName.substring(0, dot);
        } else {
            taskFlowId = fileName;
        }
        mTaskFlowIdField.setText(taskFlowId);
    }

    /**
     *  Copy the task flow ID to the file name field and add an extension.
     */
    private void copyTaskFlowIdToFileName() 
    {
        String taskFlowId = mTaskFlowIdField.getText();
        // An empty ID leaves the file name unchanged, so clearing the ID never blanks the file
        // name. For example, "flow1" becomes "flow1.xml".
        if (taskFlowId.length() > 0)
            mFileNameField.setText(taskFlowId + "." + FILE_EXTENSION);
    }

    /**
     *  Populate the file name field with a default value based on whether a bounded task flow
     *  or unbounded task flow is to be created.
     */
    private void populateDefaultFileName() 
    {
        boolean createAsBoundedTaskFlow = mCreateAsBoundedTaskFlowCheckBox.isSelected();
        if (createAsBoundedTaskFlow) {
            mFileNameField.setText(mDefaultBoundedTaskFlowFileName);
        } else {
            mFileNameField.setText(mDefaultUnboundedTaskFlowFileName);
        }
    }
    
    // Query the project for templates and add them to the combobox
    private void refreshBaseOnTemplateComboBox()
    {
        // Search the project for templates to populate the templates combobox
        List<BoundedTaskFlow> basedOnTemplateChoices = new LinkedList<BoundedTaskFlow>();
        // Templates are gathered from every config node of the project, so the combo lists them
        // across all task flow documents.
        List<AdfcConfigNode> projectNodes = AdfcProjectNodeUtils.getProjectNodes(mProject);
        for (AdfcConfigNode projectNode : projectNodes) 
        {
            JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(projectNode, mProject);
            oracle.adfdt.controller.adfc.source.model.Document document =
                new oracle.adfdt.controller.adfc.source.model.Document(xmlContext);

            // Collect the templates of this document
            basedOnTemplateChoices.addAll(document.getTaskFlowTemplates());
        }
        mBaseOnTemplateComboBox.setTaskFlows(basedOnTemplateChoices);
    }
    
    private boolean getBasedOnTemplateUsesPageFragments()
    {
        // Interrogate the selected task flow or template for its use of pages or page fragments.
        // We don't need to check for page fragments in unbounded templates.
        TaskFlow basedOnTemplate = mBaseOnTemplateComboBox.getSelectedTaskFlow();
        // instanceof is false for null, so "no template selected" and unbounded choices both
        // report no page fragments.
        if (basedOnTemplate instanceof BoundedTaskFlow)
        {
            return basedOnTemplate.usesPageFragments();
        }
        
        return false;
    }    
    
    /**
     *  Implements synchronization of the file name and the task flow ID text areas.
     */
    private final class NameSynchronizer implements DocumentListener 
    {
        public void insertUpdate(DocumentEvent documentEvent) 
        {
            synchronizeNames(documentEvent);
        }

        public void removeUpdate(DocumentEvent documentEvent) 
        {
            synchronizeNames(documentEvent);
        }

        /**
         * Attribute-only changes leave the text unchanged, so there is nothing to synchronize.
         */
        public void changedUpdate(DocumentEvent documentEvent) 
        {
        }

        private void synchronizeNames(DocumentEvent documentEvent) 
        {
            Document source = documentEvent.getDocument();
            // Only edits made while the field owns focus count as user edits. When
            // copyFileNameToTaskFlowId or copyTaskFlowIdToFileName writes into the other field,
            // that field is not focused, so the write does not echo back and does not clear its
            // sync flag. Text set while loading state is skipped the same way unless the field
            // already has focus.
            if (source == mFileNameDocument && mFileNameField.isFocusOwner()) 
            {
                // Once the user types a file name, defaults are no longer pushed into it, both
                // from the bounded checkbox and from task flow ID edits.
                mKeepFileNameInSync = false;
                if (mKeepTaskFlowIdInSync) 
                {
                    copyFileNameToTaskFlowId();
                }
            } 
            else if (source == mTaskFlowIdDocument && mTaskFlowIdField.isFocusOwner()) 
            {
                // Typing an ID stops later file name edits from overwriting it. The reverse copy
                // happens only while the file name is still untouched.
                mKeepTaskFlowIdInSync = false;
                if (mKeepFileNameInSync) 
                {
                    copyTaskFlowIdToFileName();
                }
            }
        }
    }

    //
    // Resources
    //
    private static final String FILE_TYPE = AdfcExtensionLrb.get("WIZARD_FILE_TYPE");
    private static final String CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT = 
        AdfcExtensionLrb.get("WIZARD_CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT");
    private static final String TASK_FLOW_ID_PROMPT = AdfcExtensionLrb.get("WIZARD_TASK_FLOW_ID_PROMPT");
    private static final String CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT = 
        AdfcExtensionLrb.get("WIZARD_CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT");
    private static final String CREATE_TRAIN_CHECK_BOX_PROMPT = 
        AdfcExtensionLrb.get("WIZARD_CREATE_TRAIN_CHECK_BOX_PROMPT");
    private static final String BASE_ON_TEMPLATE_CHECK_BOX_PROMPT = 
        AdfcExtensionLrb.get("WIZARD_BASE_ON_TEMPLATE_CHECK_BOX_PROMPT");
    private static final String TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT = 
        AdfcExtensionLrb.get("WIZARD_TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT");

    //
    // Member variables: miscellaneous
    //
    private static final JLabel EMPTY_LABEL = new JLabel();

    private static final String FILE_EXTENSION = "xml";

    private Context mContext;

    private Project mProject;

    private boolean mCreateAsBoundedTaskFlowChangeable;
    private boolean mCreateWithPageFragmentsChangeable;
    private boolean mCreateTrainChangeable;
    private boolean mBasedOnTemplateChangeable;    
    
    private String mDefaultUnboundedTaskFlowFileName;
    private String mDefaultBoundedTaskFlowFileName;
    private boolean mKeepFileNameInSync;
    private boolean mKeepTaskFlowIdInSync;
    
    private boolean mBasedOnTemplateUsesPageFragments;
    
    //
    // Member variables: first row (file name and type)
    //
    private NewFilePanel mNewFilePanel = new NewFilePanel();
    /**
     * The file name field and its document come from mNewFilePanel, so this initializer must
     * follow mNewFilePanel's.
     */
    private JTextField mFileNameField = mNewFilePanel.getFileField();
    private Document mFileNameDocument = mFileNameField.getDocument();

    //
    // Member variables: second row (bounded task flow details)
    //
    private JCheckBox mCreateAsBoundedTaskFlowCheckBox = 
        new JCheckBox(CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT);

    private JLabel mTaskFlowIdLabel = new JLabel();
    private ExtendedTextField mTaskFlowIdField = new ExtendedTextField();
    private Document mTaskFlowIdDocument = mTaskFlowIdField.getDocument();

    private JCheckBox mCreateWithPageFragmentsCheckBox = 
        new JCheckBox(CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT);
    
    private JCheckBox mCreateTrainCheckBox = 
        new JCheckBox(CREATE_TRAIN_CHECK_BOX_PROMPT);

    private JCheckBox mBaseOnTemplateCheckBox = 
        new JCheckBox(BASE_ON_TEMPLATE_CHECK_BOX_PROMPT);

    private TaskFlowComboBox mBaseOnTemplateComboBox = new TaskFlowComboBox();

    // Create the Template By Reference checkbox
    private JCheckBox mTemplateByReferenceCheckBox = 
        new JCheckBox(TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT);
}
