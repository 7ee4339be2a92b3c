package oracle.adfdt.controller.adfc.source.runner;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.controller.adfc.source.activity.ActivityComboBox;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowComboBox;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.HashStructure;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Borders;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.ExtendedTextField;
import oracle.javatools.ui.TitledSeparator;

/**
 * Panel containing the launch settings for running the ADF Controller task flow within the ADF Controller Runner.
 */
class AdfcRunnerLaunchSettingsPanel extends JPanel
{

    /**
     * Construct an AdfcRunnerLaunchSettingsPanel object.
     * @param inputComponentsEnabled An indication whether the panel's input components should be enabled.  If the
     * specified flag false, the panel's input components are disabled, regardless of the other settings.
     * @param allowTaskFlowChange A request indication whether to allow the user to change the task flow.
     * IMPORTANT: the final value depends on inputComponentsEnabled parameter and will be enforced in code. If
     * inputComponentsEnabled is set to false, this parameter will be ignored.
     */
    AdfcRunnerLaunchSettingsPanel(boolean inputComponentsEnabled, boolean allowTaskFlowChange)
    {
        // Enabled state is set before listeners are attached, so this initial state fires no item
        // events; the task flow selection listener later sets the view activity enabled state,
        // within inputComponentsEnabled, whenever the selection changes.
        setInputComponentsEnabled(inputComponentsEnabled, allowTaskFlowChange);
        initializeLayout();
        initializeListeners();
        HelpUtils.setHelpID(this, HELP_ID);
    }

    /**
     * Add an input parameter listener.
     * @param inputParameterListener The listener to add.
     */
    void addInputParameterListener(InputParameterListener inputParameterListener)
    {
        mInputParameterListeners.add(inputParameterListener);
    }

    /**
     * Remove an input parameter listener.
     * @param inputParameterListener The listener to remove.
     */
    void removeInputParameterListener(InputParameterListener inputParameterListener)
    {
        mInputParameterListeners.remove(inputParameterListener);
    }

    /**
     * Fire an input parameter value changed event.
     */
    private void fireInputParameterValueChanged()
    {
        InputParameterEvent inputParameterEvent = new InputParameterEvent(this);
        
        for (InputParameterListener inputParameterListener : mInputParameterListeners)
        {
            inputParameterListener.inputParameterValueChanged(inputParameterEvent);
        }
    }

    /**
     * Initialize the panel contents based on the specified launch settings and run target node.
     * @param runTargetNode The run target node that is the source of the task flow model.
     * @param runnerLaunchSettings The ADF Controller Runner launch settings used for initialization.
     */
    void initializeContents(Node runTargetNode, AdfcRunnerLaunchSettings runnerLaunchSettings)
    {
        AdfcConfigNode runTargetNodeAsAdfcConfigNode = (AdfcConfigNode)runTargetNode;
        Context context = Context.newIdeContext(runTargetNodeAsAdfcConfigNode);
        XmlContext xmlContext = AdfcConfigNode.getXmlContext(context);
        AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
        mDocument = new Document(xmlModel);
        // initialize the contents of the task flow combo box based on unbounded task flow and all bounded task flows,
        // then attempt to select an initial task flow based on a default task flow or a single task flow if defined
        List<TaskFlow> taskFlows = new LinkedList<TaskFlow>();
        TaskFlow unboundedTaskFlow = mDocument.getUnboundedTaskFlow();
        taskFlows.add(unboundedTaskFlow);
        List<BoundedTaskFlow> boundedTaskFlows = mDocument.getBoundedTaskFlows();
        taskFlows.addAll(boundedTaskFlows);
        mTaskFlowComboBox.setTaskFlows(taskFlows);
        TaskFlow singleTaskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
        boolean selectionInitialized = false;

        if (runnerLaunchSettings.isInitialized())
        {
            boolean isUnboundedTaskFlow = runnerLaunchSettings.isUnboundedTaskFlow();
            String taskFlowId = runnerLaunchSettings.getTaskFlowId();

            // A saved unbounded choice is restored only when the single task flow is also
            // unbounded, and a saved bounded id only when the single task flow is bounded; any
            // mismatch falls through to selecting the single task flow.
            if (isUnboundedTaskFlow)
            {
                if (singleTaskFlow instanceof UnboundedTaskFlow)
                {
                    // The unbounded task flow is addressed in the combo box by an empty id rather
                    // than by its own id.
                    mTaskFlowComboBox.setSelectedTaskFlowId(UNBOUNDED_TASK_FLOW_ID);
                    selectionInitialized = true;
                }
            }
            else
            {
                if (singleTaskFlow instanceof BoundedTaskFlow)
                {
                    mTaskFlowComboBox.setSelectedTaskFlowId(taskFlowId);
                    selectionInitialized = true;
                }
            }
        }

        if ((!selectionInitialized) && (singleTaskFlow != null))
        {
            // Reached whenever the saved settings did not produce a selection and a single task
            // flow is defined, so the single task flow's id becomes the selection.
            mTaskFlowComboBox.setSelectedTaskFlowId(singleTaskFlow.getId());
            selectionInitialized = true;
        }
        
        // This fallback to the first item runs only when no selection was made above, which
        // happens when no single task flow is defined.
        if ((!selectionInitialized) && (mTaskFlowComboBox.getItemCount() > 0))
        {
            mTaskFlowComboBox.setSelectedIndex(0);
        }
        
        // initialize the unbounded task flow's view activities (if applicable)
        mViewActivityComboBox.setActivities(unboundedTaskFlow.getViews());        
        
        String viewActivityId = runnerLaunchSettings.getViewActivityId();
        
        if (viewActivityId != null)
        {
            mViewActivityComboBox.setSelectedActivityId(viewActivityId);
        }
        
        // When the saved view activity id is null or matches nothing, the first view activity is
        // selected so the unbounded task flow is not flagged as missing a view activity while
        // views exist.
        if ((mViewActivityComboBox.getSelectedIndex() < 0) && (mViewActivityComboBox.getItemCount() > 0))
        {
            mViewActivityComboBox.setSelectedIndex(0);
        }
                
        // initialize each input parameter value with the corresponding value from the launch settings if defined        
        HashStructure inputParameterValues = runnerLaunchSettings.getInputParameterValues();
        
        // The text field map is filled by updateInputParametersPanel from the task flow selection
        // listener, so values can only be restored for parameters of the selection made above; the
        // map is empty if no item event has fired.
        for (Map.Entry<ParameterDefinition, ExtendedTextField> mapEntry : mInputParameterValueTextFields.entrySet())
        {
            ParameterDefinition inputParameterDefinition = mapEntry.getKey();
            ExtendedTextField inputParameterValueTextField = mapEntry.getValue();
            ParameterDefinitionName inputParameterName = inputParameterDefinition.getName();                 

            if (inputParameterName != null)
            {
                String actualParameterName = inputParameterName.getValue();
                
                // Parameters with a missing or empty name are skipped here and in saveContents,
                // because the name is the key in the stored parameter values.
                if (actualParameterName.length() > 0)
                {
                    String parameterValue = inputParameterValues.getString(actualParameterName);
                    inputParameterValueTextField.setText(parameterValue);
                }
            }
        }   
        
        // Borders are refreshed after the settings are applied so the panel shows errors for the
        // restored state, not the initial empty one.
        refreshTaskFlowComboBoxErrorBorder();
        refreshViewActivityComboBoxErrorBorder();
        refreshRequiredInputParameterErrorBorders();
        
        // Labels are bound to their combo boxes only after the contents are set up; the prompt
        // strings supply the mnemonic and label text.
        ResourceUtils.resLabel(mTaskFlowLabel, mTaskFlowComboBox, TASK_FLOW_PROMPT);
        ResourceUtils.resLabel(mViewActivityLabel, mViewActivityComboBox, VIEW_ACTIVITY_PROMPT);
    }

    /**
     * Save the contents of this panel to the specified ADF Controller Runner launch settings.
     * @param runnerLaunchSettings The ADF Controller Runner launch settings to be saved.
     */
    void saveContents(AdfcRunnerLaunchSettings runnerLaunchSettings)
    {        
        // determine if an unbounded task flow is selected, then save the outcome into the runner launch settings
        TaskFlow taskFlow = (TaskFlow)mTaskFlowComboBox.getSelectedItem();

        // A null selection is stored the same way as the unbounded task flow, with a null task
        // flow id.
        if ((taskFlow instanceof UnboundedTaskFlow) || (taskFlow == null))
        {
            runnerLaunchSettings.setUnboundedTaskFlow(true);
            runnerLaunchSettings.setTaskFlowId(null);
        }
        else
        {
            runnerLaunchSettings.setUnboundedTaskFlow(false);
            runnerLaunchSettings.setTaskFlowId(taskFlow.getId());            
        }
        
        String viewActivityId = mViewActivityComboBox.getSelectedActivityId();
        runnerLaunchSettings.setViewActivityId(viewActivityId);
        
        // save each input parameter value into the runner launch settings map               
        HashStructure inputParameterValues = runnerLaunchSettings.getInputParameterValues();       
        // Values from an earlier save are cleared, so only parameters of the current bounded task
        // flow remain; the unbounded task flow saves an empty map.
        inputParameterValues.clear();
        
        for (Map.Entry<ParameterDefinition, ExtendedTextField> mapEntry : mInputParameterValueTextFields.entrySet())
        {
            ParameterDefinition inputParameterDefinition = mapEntry.getKey();
            ExtendedTextField inputParameterValueTextField = mapEntry.getValue();
            ParameterDefinitionName inputParameterDefinitionName = inputParameterDefinition.getName();
            
            if (inputParameterDefinitionName != null)
            {
                String inputParameterName = inputParameterDefinitionName.getValue();
                
                if (inputParameterName.length() > 0)
                {                    
                    String inputParameterValue = inputParameterValueTextField.getText();
                    inputParameterValues.putString(inputParameterName, inputParameterValue, true);
                }
            }
        }        
    }

    /**
     * Set the panel's input components to either be enabled or disabled.
     * @param inputComponentsEnabled An indication whether the panel's input components should be enabled.  If the
     * specified flag false, the panel's input components are disabled, regardless of the other settings.
     * @param allowTaskFlowChange A request indication whether to allow the user to change the task flow.
     * IMPORTANT: the final value depends on inputComponentsEnabled parameter and will be enforced in code. If
     * inputComponentsEnabled is set to false, this parameter will be ignored.
     */
    private void setInputComponentsEnabled(boolean inputComponentsEnabled, boolean allowTaskFlowChange)
    {
        // The task flow choice needs both flags; the view activity choice depends only on
        // inputComponentsEnabled, which is kept for the task flow selection listener.
        mInputComponentsEnabled = inputComponentsEnabled;
        mTaskFlowLabel.setEnabled(inputComponentsEnabled && allowTaskFlowChange);
        mTaskFlowComboBox.setEnabled(inputComponentsEnabled && allowTaskFlowChange);        
        mViewActivityLabel.setEnabled(inputComponentsEnabled);
        mViewActivityComboBox.setEnabled(inputComponentsEnabled);
    }

    /**
     * Initialize the panel layout.
     */
    private void initializeLayout()
    {
        GridBagConstraints gbc = new GridBagConstraints();
                        
        setLayout(new GridBagLayout());
       
        // Layout is a two column grid: prompts in column 0, input components in column 1, and each
        // error label on its own row below its input in column 1.
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        mInstructionLabel.setForeground(Colors.HINT_TEXT);
        add(mInstructionLabel, gbc);
                
        gbc.gridy = 1;        
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(mTaskFlowLabel, gbc);

        gbc.gridx = 1;        
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 8, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_END;
        add(mTaskFlowComboBox, gbc);        
        
        gbc.gridy = 2;
        gbc.gridx = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 8, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        mTaskFlowErrorLabel.setVisible(false);
        mTaskFlowErrorLabel.setForeground(Color.red);
        add(mTaskFlowErrorLabel, gbc);
        
        gbc.gridy = 3;        
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(mViewActivityLabel, gbc);

        gbc.gridx = 1;        
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 8, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_END;
        add(mViewActivityComboBox, gbc);  
        
        gbc.gridy = 4;
        gbc.gridx = 1;        
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 8, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        mViewActivityErrorLabel.setVisible(false);
        mViewActivityErrorLabel.setForeground(Color.red);
        add(mViewActivityErrorLabel, gbc);                
        
        gbc.gridy = 5;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        // Only the parameters row has vertical weight, so extra height goes to it and the rows
        // above stay at the top.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(16, 0, 0, 0);
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        add(mInputParametersSubpanel, gbc);
    }

    /**
     * Update the input parameters layout based on the specified bounded task flow.
     * @param boundedTaskFlow The bounded task flow used for determining the input parameters layout.
     */
    private void updateInputParametersPanel(BoundedTaskFlow boundedTaskFlow)
    {       
        // The sub panel is rebuilt on every task flow change, and both field collections are
        // cleared first so validation never checks fields of a task flow that is no longer shown.
        mInputParametersSubpanel.removeAll();
        mInputParametersSubpanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        mInputParameterValueTextFields.clear();
        mRequiredInputParameterValueTextFields.clear();

        if (boundedTaskFlow != null)
        {
            List<ParameterDefinition> inputParameterDefinitions = boundedTaskFlow.getInputParameterDefinitions();
    
            if (inputParameterDefinitions.size() > 0)
            {
                int row = 0;
                gbc.gridy = 0;
                gbc.gridx = 0;
                gbc.gridwidth = 2;
                gbc.gridheight = 1;
                gbc.weightx = 1;
                gbc.weighty = 0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets.set(0, 0, 0, 0);
                gbc.anchor = GridBagConstraints.LINE_START;
                mInputParametersSubpanel.add(mInputParametersLabel, gbc);
                
                for (ParameterDefinition inputParameterDefinition : inputParameterDefinitions)
                {
                    ParameterDefinitionName inputParameterDefinitionName = inputParameterDefinition.getName();
                    String inputParameterName;
                    
                    if (inputParameterDefinitionName != null)
                    {
                        inputParameterName = inputParameterDefinitionName.getValue();
                    }
                    else
                    {
                        // A missing name is shown as an empty label with the required marker; such
                        // fields still count toward required-value validation but are never saved.
                        inputParameterName = UNKNOWN_INPUT_PARAMETER_NAME;
                    }
                    
                    SimpleEntity inputParameterRequired = inputParameterDefinition.getParameterRequired();                
                    String inputParameterNameForRendering = StringUtils.formRequiredPropertyName(inputParameterName,
                                                                                                 inputParameterRequired != null) + ':';
                    ExtendedTextField inputParameterValueTextField = new ExtendedTextField();
                    mInputParameterValueTextFields.put(inputParameterDefinition, inputParameterValueTextField);
                    
                    // A parameter counts as required when a required element is present at all,
                    // whatever its value.
                    if (inputParameterRequired != null)
                    {
                        mRequiredInputParameterValueTextFields.add(inputParameterValueTextField);
                    }
                    
                    // Changes are reported on key release, so the text already holds the new value
                    // when listeners check required fields.
                    inputParameterValueTextField.addKeyListener(new KeyAdapter()
                                                                {
                                                                    public void keyReleased(KeyEvent keyEvent)
                                                                    {
                                                                        fireInputParameterValueChanged();
                                                                    }
                                                                });
                    
                    row++;
                    gbc.gridy = row;
                    // The first parameter row sits 8 pixels below the separator; each later row
                    // sits 6 pixels below the one before.
                    int vgap = (row == 1) ? 8 : 6;                
                    gbc.gridx = 0;
                    gbc.gridwidth = 1;
                    gbc.gridheight = 1;
                    gbc.weightx = 0;
                    gbc.weighty = 0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.insets.set(vgap, 16, 0, 0);
                    gbc.anchor = GridBagConstraints.LINE_START;
                    mInputParametersSubpanel.add(new JLabel(inputParameterNameForRendering), gbc);
        
                    gbc.gridx = 1;
                    gbc.gridwidth = 1;
                    gbc.gridheight = 1;
                    gbc.weightx = 1;
                    gbc.weighty = 0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.insets.set(vgap, 8, 0, 0);
                    gbc.anchor = GridBagConstraints.LINE_END;
                    mInputParametersSubpanel.add(inputParameterValueTextField, gbc);
                }
                
                row++;
                gbc.gridy = row;
                gbc.gridx = 1;
                gbc.gridwidth = 1;
                gbc.gridheight = 1;
                gbc.weightx = 1;
                gbc.weighty = 0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets.set(6, 8, 0, 0);
                gbc.anchor = GridBagConstraints.LINE_START;
                mInputParametersSubpanel.add(mInputParametersSubprompt, gbc);                        
            }
        }

        // validate lays out the rebuilt sub panel immediately; otherwise the new rows might not
        // appear until the next layout pass.
        validate();
    }

    /**
     * Initialize the panel listeners.
     */
    private void initializeListeners()
    {
        mTaskFlowComboBox.addItemListener(new ItemListener()
                                          {
                                              public void itemStateChanged(ItemEvent itemEvent)
                                              {
                                                  TaskFlow taskFlow = (TaskFlow)mTaskFlowComboBox.getSelectedItem();
                                                  boolean isUnboundedTaskFlow = taskFlow instanceof UnboundedTaskFlow;
                                                  // Choosing a bounded task flow disables the view
                                                  // activity choice; it stays disabled when
                                                  // inputComponentsEnabled was false.
                                                  setInputComponentsEnabledBasedOnIfUnboundedTaskFlow(isUnboundedTaskFlow);                                                  
                                                  refreshTaskFlowComboBoxErrorBorder();
                                                  refreshViewActivityComboBoxErrorBorder();

                                                  // Selecting the unbounded task flow, or nothing,
                                                  // clears the parameter rows; for a bounded task flow
                                                  // the borders are refreshed after the rebuild so the
                                                  // new required fields start marked.
                                                  if (!((isUnboundedTaskFlow)))
                                                  {
                                                      // This cast only runs when the selection is not an
                                                      // unbounded task flow; a null selection is passed
                                                      // through as null, which also empties the panel.
                                                      updateInputParametersPanel((BoundedTaskFlow)taskFlow);
                                                      refreshRequiredInputParameterErrorBorders();
                                                  }
                                                  else
                                                  {
                                                      updateInputParametersPanel(null);
                                                  }
                                              }
                                          });       
        
        mViewActivityComboBox.addItemListener(new ItemListener()
                                              {
                                                  public void itemStateChanged(ItemEvent itemEvent)
                                                  {
                                                      refreshViewActivityComboBoxErrorBorder();
                                                  }
                                              });
        
        // The panel registers itself as a listener so that every keystroke in a parameter field
        // updates the required-field borders before any external listener runs.
        addInputParameterListener(new InputParameterListener()
                                  {
                                      public void inputParameterValueChanged(InputParameterEvent inputParameterEvent)
                                      {
                                          refreshRequiredInputParameterErrorBorders();
                                      }
                                  });
    }


    /**
     * Set the enabled state of the unbounded task flow components based on if the unbounded task flow is selected.
     * @param isUnboundedTaskFlow true if the unbounded task flow is selected, or false otherwise.
     */
    private void setInputComponentsEnabledBasedOnIfUnboundedTaskFlow(boolean isUnboundedTaskFlow)
    {
        mViewActivityLabel.setEnabled(mInputComponentsEnabled && isUnboundedTaskFlow);
        mViewActivityComboBox.setEnabled(mInputComponentsEnabled && isUnboundedTaskFlow);
    }

    /**
     * Determine whether a task flow is selected.
     * @return true if a task flow is selected, or false otherwise.
     */
    private boolean isTaskFlowSelected()
    {
        return mTaskFlowComboBox.getSelectedItem() != null;
    }

    /**
     * Determine whether the selected task flow is a task flow template.
     * @return true if the selected task flow is a task flow template, or false otherwise.
     */
    private boolean isTaskFlowTemplate()
    {
        TaskFlow taskFlow = (TaskFlow)mTaskFlowComboBox.getSelectedItem();

        if (taskFlow instanceof BoundedTaskFlow)
        {
            BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;

            if (boundedTaskFlow.getType() == BoundedTaskFlowType.TASK_FLOW_TEMPLATE)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Determine if the selected task flow uses page fragments.
     * @return true if the selected task flow uses page fragments, or false otherwise.
     */
    private boolean isTaskFlowUsesPageFragments()
    {
        TaskFlow taskFlow = (TaskFlow)mTaskFlowComboBox.getSelectedItem();

        if (taskFlow != null)
        {
            return taskFlow.usesPageFragments();
        }
        else
        {
            return false;
        }
    }

    /**
     * Determine if a view activity is defined for an unbounded task flow.  The validity of this condition only applies
     * if the unbounded task flow is selected.
     * @return true if the unbounded task flow has a view activity defined, or true if a bounded task flow is selected
     * (indicating that this validation is not applicable), or false otherwise.
     */
    private boolean isViewActivityDefinedForUnboundedTaskFlow()
    {
        TaskFlow taskFlow = (TaskFlow)mTaskFlowComboBox.getSelectedItem();

        if ((taskFlow instanceof UnboundedTaskFlow) && (mViewActivityComboBox.getSelectedItem() == null))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Determine if all required input parameter values are defined.
     * @return true if all required input parameter values are defined, or false otherwise.
     */
    private boolean areAllRequiredInputParametersDefined()
    {
        for (ExtendedTextField requiredInputParameterValueTextField : mRequiredInputParameterValueTextFields)
        {
            String requiredInputParameterValueText = requiredInputParameterValueTextField.getText();
            
            if (requiredInputParameterValueText.length() == 0)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Determine if the launch settings in this panel are valid.
     * @return true if the launch settings in this panel are valid, or false otherwise.
     */
    boolean areSettingsValid()
    {    
        // Order matters only for speed; each check handles a null selection on its own.
        return isTaskFlowSelected() && !isTaskFlowTemplate() && !isTaskFlowUsesPageFragments() &&
               areAllRequiredInputParametersDefined() && isViewActivityDefinedForUnboundedTaskFlow();
    }

    /**
     * Refresh the task flow combo box error border (if applicable).
     */
    private void refreshTaskFlowComboBoxErrorBorder()
    {
        // Only one task flow error is shown at a time, in the same order as areSettingsValid: no
        // selection, then template, then page fragments.
        if (!isTaskFlowSelected())
        {
            Borders.attachErrorBorder(mTaskFlowComboBox);
            mTaskFlowErrorLabel.setVisible(true);
            mTaskFlowErrorLabel.setText(ERROR_MESSAGE_TASK_FLOW_NOT_SELECTED);
            mTaskFlowComboBox.setToolTipText(ERROR_MESSAGE_TASK_FLOW_NOT_SELECTED);
        }
        else if (isTaskFlowTemplate())
        {
            Borders.attachErrorBorder(mTaskFlowComboBox);
            mTaskFlowErrorLabel.setVisible(true);
            mTaskFlowErrorLabel.setText(ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE);
            mTaskFlowComboBox.setToolTipText(ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE);
        }
        else if (isTaskFlowUsesPageFragments())
        {
            Borders.attachErrorBorder(mTaskFlowComboBox);
            mTaskFlowErrorLabel.setVisible(true);
            mTaskFlowErrorLabel.setText(ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE);
            mTaskFlowComboBox.setToolTipText(ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE);            
        }
        else
        {
            Borders.restoreBorder(mTaskFlowComboBox);
            mTaskFlowErrorLabel.setVisible(false);
            mTaskFlowErrorLabel.setText(null);
            mTaskFlowComboBox.setToolTipText(null);
        }
    }

    /**
     * Refresh the view activity combo box error border (if applicable).
     */
    private void refreshViewActivityComboBoxErrorBorder()
    {
        if (!isViewActivityDefinedForUnboundedTaskFlow())
        {
            Borders.attachErrorBorder(mViewActivityComboBox);
            mViewActivityErrorLabel.setVisible(true);
            mViewActivityErrorLabel.setText(ERROR_MESSAGE_UNBOUNDED_TASK_FLOW_NO_VIEW_ACTIVITIES);
            mViewActivityComboBox.setToolTipText(ERROR_MESSAGE_UNBOUNDED_TASK_FLOW_NO_VIEW_ACTIVITIES);
        }
        else
        {
            Borders.restoreBorder(mViewActivityComboBox);
            mViewActivityErrorLabel.setVisible(false);
            mViewActivityErrorLabel.setText(null);
            mViewActivityComboBox.setToolTipText(null);
        }
    }

    /**
     * Refresh the required input parameter value text field error borders (if applicable).
     */
    private void refreshRequiredInputParameterErrorBorders()
    {
        for (ExtendedTextField requiredInputParameterValueTextField : mRequiredInputParameterValueTextFields)
        {
            String requiredInputParameterValueText = requiredInputParameterValueTextField.getText();

            if (requiredInputParameterValueText.length() == 0)
            {
                Borders.attachErrorBorder(requiredInputParameterValueTextField);
                requiredInputParameterValueTextField.setToolTipText(ERROR_MESSAGE_MISSING_REQUIRED_INPUT_PARAMETER_VALUE);
            }
            else
            {
                Borders.restoreBorder(requiredInputParameterValueTextField);
                requiredInputParameterValueTextField.setToolTipText(null);
            }
        }
    }

    private static final String INSTRUCTION_TEXT = AdfcSourceArb.getString(225);
    private static final String TASK_FLOW_PROMPT = AdfcSourceArb.getString(226);
    private static final String VIEW_ACTIVITY_PROMPT = AdfcSourceArb.getString(229);    
    private static final String INPUT_PARAMETERS_PROMPT = AdfcSourceArb.getString(227);
    private static final String INPUT_PARAMETERS_SUBPROMPT = AdfcSourceArb.getString(228);
    private static final String ERROR_MESSAGE_MISSING_REQUIRED_INPUT_PARAMETER_VALUE = AdfcSourceArb.getString(218);
    private static final String ERROR_MESSAGE_TASK_FLOW_NOT_SELECTED = AdfcSourceArb.getString(219);
    private static final String ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE = AdfcSourceArb.getString(220);
    private static final String ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE = AdfcSourceArb.getString(222);
    private static final String ERROR_MESSAGE_UNBOUNDED_TASK_FLOW_NO_VIEW_ACTIVITIES = AdfcSourceArb.getString(224);
    private static final String HELP_ID = "f1_adfc_runner_launch_settings_html";
    private static final String UNBOUNDED_TASK_FLOW_ID = "";
    private static final String UNKNOWN_INPUT_PARAMETER_NAME = "";
    private Document mDocument = null;
    private boolean mInputComponentsEnabled;
    private JLabel mInstructionLabel = new JLabel(INSTRUCTION_TEXT);
    private JLabel mTaskFlowLabel = new JLabel(TASK_FLOW_PROMPT);
    private TaskFlowComboBox mTaskFlowComboBox = new TaskFlowComboBox();
    private JLabel mTaskFlowErrorLabel = new JLabel(OracleIcons.getIcon("error.png"), JLabel.LEFT);
    private JLabel mViewActivityLabel = new JLabel(VIEW_ACTIVITY_PROMPT);    
    private ActivityComboBox mViewActivityComboBox = new ActivityComboBox();
    private JLabel mViewActivityErrorLabel = new JLabel(OracleIcons.getIcon("error.png"), JLabel.LEFT);
    private TitledSeparator mInputParametersLabel = new TitledSeparator(INPUT_PARAMETERS_PROMPT);
    private JPanel mInputParametersSubpanel = new JPanel();
    private JLabel mInputParametersSubprompt = new JLabel(INPUT_PARAMETERS_SUBPROMPT);    
    private Map<ParameterDefinition, ExtendedTextField> mInputParameterValueTextFields = new HashMap<ParameterDefinition, ExtendedTextField>();
    private Set<ExtendedTextField> mRequiredInputParameterValueTextFields = new HashSet<ExtendedTextField>();    
    /**
     * Copy-on-write lets a listener add or remove listeners while an event is being fired without
     * disturbing the iteration.
     */
    private List<InputParameterListener> mInputParameterListeners = new CopyOnWriteArrayList<InputParameterListener>();
}
