/*
 * Builds the editor for a binding whose task flow id is fixed. The id is shown as a read-only
 * label, the parameters map is edited through an EL-aware field, and a table lists the input
 * parameters declared by the referenced task flow. initFromDef resolves that definition through
 * TaskFlowBinding.findTaskFlowDefinition and adds one row for each declared parameter, filled with
 * any value already stored in the binding. saveToDef writes the map back and rebuilds the
 * parameter list, keeping only rows that have a non-empty value. Nothing is validated, and
 * createEditPanel must run before initFromDef or saveToDef because it creates the controls they
 * use.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyEditor;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adfdt.controller.adfc.bindings.resources.AdfcBindingsArb;
import oracle.adfdt.controller.adfc.source.el.ELPropertyEditor;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.model.objects.CtrlParameter;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.xml.flat.XmlTextField;

import org.w3c.dom.Element;

class StaticRegionTaskFlowBindingEditor
  extends TaskFlowBindingEditor
{
  /**
   * Create a editor for a TaskFlowBinding definition
   * @param taskFlowBinding task flow binding
   */
  StaticRegionTaskFlowBindingEditor(DTTaskFlowBinding taskFlowBinding)
  {
    super(taskFlowBinding);
  }

  /**
   * @see TaskFlowBindingEditor#createEditPanel()
   */
  protected JPanel createEditPanel()
  {
    JPanel editPanel = new JPanel();
    GridBagConstraints gbc = new GridBagConstraints(); 

    editPanel.setLayout(new GridBagLayout());
    
    Context context = getPageDefinitionContext();
    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    DTTaskFlowBinding taskFlowBinding = (DTTaskFlowBinding)getTaskFlowBinding();
    Element element = taskFlowBinding.getElement();
    
    // Apart from the table, this is the only editable control, bound to the parameters-map key of
    // the binding element.
    mInputParameterMapTextField = new XmlTextField(xmlContext,
                                                   TaskFlowBindingConstants.TASK_FLOW_BINDING_PARAMETERS_MAP_XML_KEY, 
                                                   null, element, EL_PROPERTY_EDITOR);
    // Task flow id label
    gbc.gridy = 0;
    // Row 0, column 0: the label has no horizontal weight, so extra width goes to column 1.
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(0, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    JLabel taskFlowLabel = new JLabel(TASK_FLOW_LABEL);
    editPanel.add(taskFlowLabel, gbc);
    // Task flow constant
    gbc.gridx = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(0, 8, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_END;

    // The id is shown as a plain label holding the id read at panel creation; it is never edited
    // or written back here.
    JLabel taskFlowIdLabel = new JLabel(taskFlowBinding.getTaskFlowId());
    editPanel.add(taskFlowIdLabel, gbc);
    // Task flow parameters map label
    gbc.gridy = 1;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    JLabel parametersMapLabel = new JLabel(INPUT_PARAMETER_MAP_LABEL);
    editPanel.add(parametersMapLabel, gbc);
    // Task flow parameters map
    gbc.gridx = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 8, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_END;
    
    editPanel.add(mInputParameterMapTextField, gbc);
    // Task flow binding input parameters
    gbc.gridy = 2;
    // The table spans both columns and fills both directions, taking all remaining space below the
    // two rows.
    gbc.gridx = 0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets.set(16, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    // No table listener or OK-button handling is attached, since this editor has nothing to
    // validate.
    mInputParametersTable = 
        new TaskFlowBindingInputParametersTable(getPageDefinitionContext(), taskFlowBinding, false, true);
    editPanel.add(mInputParametersTable, gbc);

    return editPanel;
  }

  /**
   * Initialize the edit panel from the data module.
   */
  public void initFromDef()
  {
    // A TaskFlowBinding model entity is created over the same element only so that the task flow
    // definition can be resolved from its taskFlowId attribute.
    Context context = getPageDefinitionContext();
    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    
    DTTaskFlowBinding taskFlowBinding = (DTTaskFlowBinding)getTaskFlowBinding();
    Element element = taskFlowBinding.getElement();

    mInputParameterMapTextField.setText(taskFlowBinding.getParametersMap());
    TaskFlowBinding taskFlowBindingAsModelEntity = 
          new TaskFlowBinding(xmlContext, element);
    // This is null when the id is missing, is a dynamic region id, or fails to parse as a
    // TaskFlowId; in those cases no rows are added and the table stays empty.
    BoundedTaskFlow taskFlowDefinition = 
            taskFlowBindingAsModelEntity.findTaskFlowDefinition();
    // Get a map of task flow input parameter definitions
    if (taskFlowDefinition != null)
    {
      // MergedTaskFlow supplies the declared input parameter names and their definitions; one
      // table row is added per name, in the order returned.
      MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(taskFlowDefinition);
      List<String> inputParameterDefinitionNames = 
            mergedTaskFlow.getInputParameterDefinitionNames();
      for(String inputParameterDefinitionName : inputParameterDefinitionNames)
      {
        // The third argument to addInputParameter is true whenever getParameterRequired returns
        // any entity, not depending on that entity's value; it stays false if the definition is
        // missing.
        SimpleEntity required = null;
        ParameterDefinition inputParameterDefinition = 
          mergedTaskFlow.getInputParameterDefinition(inputParameterDefinitionName);
        if (inputParameterDefinition != null)
          required = inputParameterDefinition.getParameterRequired();
        
        CtrlParameter parameter = 
          taskFlowBinding.findParameter(inputParameterDefinitionName);
        // The value stays null when the binding stores no parameter of that name, so the row shows
        // no value.
        String parameterValue = null;
        if (parameter != null)
          parameterValue = parameter.getExpression();
        
        mInputParametersTable.addInputParameter(inputParameterDefinitionName, 
                                                parameterValue, required != null);
      }
    }
  }
  
  /**
   * Validate the edit panel before saveToDef is called. Nothing to validate here.
   */
  public void validateEditPanel()
  {
  }

  /**
   * Save the edit panel to the data module.
   */
  public void saveToDef()
  {
    DTTaskFlowBinding taskFlowBinding = (DTTaskFlowBinding)getTaskFlowBinding();
    taskFlowBinding.setParametersMap(mInputParameterMapTextField.getText());
    
    /* prevent currently edited cell from having its edits lost */
    mInputParametersTable.stopEditing();

    /* Clear out all of the parameters, then rebuild our own copy of parameters */
    taskFlowBinding.clearParameters();

    /* Add all of the task flow binding input parameters to our task flow binding def */
    int inputParameterCount = mInputParametersTable.getInputParameterCount();
    // Because clearParameters runs first, a row with a null or empty value is simply left out. For
    // example, rows a with "#{x}" and b with "" leave only parameter a in the binding.
    for (int i = 0; i < inputParameterCount; i++)
    {
      String inputParameterName = mInputParametersTable.getInputParameterName(i);
      String inputParameterValue = mInputParametersTable.getInputParameterValue(i);

      // Parameters without a value are removed instead of written out
      if (inputParameterValue == null || inputParameterValue.length() == 0)
        taskFlowBinding.removeParameter(inputParameterName);
      else
          taskFlowBinding.addParameter(inputParameterName, inputParameterValue);
    }
  }

  /**
   * These label strings come from the same resource keys as the matching labels in the dynamic
   * region editor.
   */
  private static final String INPUT_PARAMETER_MAP_LABEL =
    AdfcBindingsArb.getString(4);
  private static final String TASK_FLOW_LABEL =
    AdfcBindingsArb.getString(3);
  /**
   * A single static ELPropertyEditor is shared by every instance of this editor.
   */
  private static final PropertyEditor EL_PROPERTY_EDITOR = new ELPropertyEditor(); 

  private XmlTextField mInputParameterMapTextField;
  private TaskFlowBindingInputParametersTable mInputParametersTable;
}
