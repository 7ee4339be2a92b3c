/*
 * Builds and drives the editor for a task flow binding whose id must pass
 * TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding. The panel has an EL-editable task flow id
 * field, an EL-editable parameters map field and an input-parameter table. createEditPanel creates
 * these controls and adds listeners that revalidate after each edit. The results are kept in
 * mTaskFlowIdValid and mInputParametersValid, and refreshOkButton enables the dialog's OK button
 * only when both are true. initFromDef fills the controls from the binding, validateEditPanel
 * vetoes on either flag being false, and saveToDef writes the controls back. createEditPanel must
 * run first, because it creates the fields the other methods dereference.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditor;
import java.beans.PropertyVetoException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adfdt.controller.adfc.bindings.resources.AdfcBindingsArb;
import oracle.adfdt.controller.adfc.source.el.ELPropertyEditor;
import oracle.adfdt.model.objects.CtrlParameter;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.javatools.ui.Borders;
import oracle.jdeveloper.xml.flat.XmlTextField;

import org.w3c.dom.Element;

class DynamicRegionTaskFlowBindingEditor
  extends TaskFlowBindingEditor
{
  /**
   * Create a editor for a TaskFlowBinding definition
   * @param taskFlowBinding task flow binding
   */
  DynamicRegionTaskFlowBindingEditor(DTTaskFlowBinding taskFlowBinding)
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

    // The page definition context yields the XmlContext that binds both text fields to the
    // binding's own XML element.
    Context context = getPageDefinitionContext();
    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    DTTaskFlowBinding taskFlowBinding = (DTTaskFlowBinding)getTaskFlowBinding();
    Element element = taskFlowBinding.getElement();
    // Task flow controls
    mTaskFlowIdTextField = new XmlTextField(xmlContext, TaskFlowBindingConstants.TASK_FLOW_BINDING_TASK_FLOW_ID_XML_KEY, null, element, EL_PROPERTY_EDITOR);
    // Validated once right after creation so the flag and the error border match the initial text
    // before any listener exists; the OK button is refreshed only at the end of panel creation.
    validateTaskFlowId();
    // Insert, remove and attribute-change events all go to the same handler, so every kind of edit
    // revalidates the id and updates the OK button.
    mTaskFlowIdTextField.addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent documentEvent)
      {
        taskFlowIdChanged();
      }
      public void removeUpdate(DocumentEvent documentEvent)
      {
        taskFlowIdChanged();
      }
      public void changedUpdate(DocumentEvent documentEvent)
      {
        taskFlowIdChanged();
      }
      private void taskFlowIdChanged()
      {
        validateTaskFlowId();
        refreshOkButton();
      }
    });
    // The parameters map field uses the same shared EL editor but is never validated; any text,
    // including empty, is saved as is.
    mInputParameterMapTextField = new XmlTextField(xmlContext, TaskFlowBindingConstants.TASK_FLOW_BINDING_PARAMETERS_MAP_XML_KEY, null, element, EL_PROPERTY_EDITOR);
    // Task flow id label
    gbc.gridy = 0;
    // Row 0, column 0: the label gets no horizontal weight, so all extra width goes to the field
    // column.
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
    // Task flow id field
    gbc.gridx = 1;
    // Column 1 has weightx 1.0 so the field stretches, and a left inset of 8 keeps it apart from
    // the label.
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(0, 8, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_END;

    editPanel.add(mTaskFlowIdTextField, gbc);
    // Task flow parameters map label
    gbc.gridy = 1;
    // Row 1 repeats the row 0 layout with a top inset of 6 to space it below the id row.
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
    // Task flow parameters map field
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
    // Row 2 spans both columns with both weights 1.0 and fill BOTH, so the table takes all
    // remaining vertical and horizontal space.
    gbc.gridx = 0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets.set(16, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    mInputParametersTable = new TaskFlowBindingInputParametersTable(context, taskFlowBinding, true, false);
    editPanel.add(mInputParametersTable, gbc);
    /* Don't trigger an update to refresh button on creation. */
    validateInputParameters();
    // Every table model change rechecks name uniqueness and updates the OK button, so adding a row
    // with an existing name disables OK until it is renamed.
    mInputParametersTable.addTableModelListener(new TableModelListener()
    {
      public void tableChanged(TableModelEvent tableModelEvent)
      {
        validateInputParameters();
        refreshOkButton();
      }
    });
    
    // Runs once after both flags have been computed; if mDlg is still null at this point, nothing
    // happens.
    refreshOkButton();
    return editPanel;
  }

  /**
   * Initialize the edit panel from the data module.
   */
  public void initFromDef()
  {
    DTTaskFlowBinding taskFlowBinding = (DTTaskFlowBinding)getTaskFlowBinding();
    
    // setText fires the document listener, so the loaded id is revalidated and the OK button
    // updated.
    mTaskFlowIdTextField.setText(taskFlowBinding.getTaskFlowId());
    mInputParameterMapTextField.setText(taskFlowBinding.getParametersMap());

    List<CtrlParameter> inputParameters = taskFlowBinding.getParameters();
    // Stored parameters are added in the binding's order, each with false as the third argument.
    for (CtrlParameter inputParameter : inputParameters)
    {
      String inputParameterName = inputParameter.getId();
      String inputParameterValue = inputParameter.getExpression();
      mInputParametersTable.addInputParameter(inputParameterName, 
                                                     inputParameterValue, false);
    }
  }
  
  /**
   * Validate the edit panel before saveToDef is called. If any
   * problems are detected, then throw an exception to prevent the invalid
   * data from being written to the data module.
   */
  public void validateEditPanel()
    throws PropertyVetoException
  {
    // The id is checked first, so when both the id and the parameter names are invalid only the id
    // veto is reported.
    if (!mTaskFlowIdValid)
    {
      String taskFlowId = mTaskFlowIdTextField.getText();
      DTTaskFlowBinding taskFlowBinding = (DTTaskFlowBinding)getTaskFlowBinding();
      // The event carries the id stored in the binding as the old value and the typed text as the
      // new value.
      throw new PropertyVetoException(TASK_FLOW_ID_NOT_VALID_FOR_DYNAMIC, new PropertyChangeEvent(this, TASK_FLOW_ID_PROPERTY,
                                                                                         taskFlowBinding.getTaskFlowId(), 
                                                                                         taskFlowId));
    }
    else if (!mInputParametersValid)
    {
      // Old and new values are null because the duplicate check covers the table as a whole, not
      // one value.
      throw new PropertyVetoException(DUPLICATE_INPUT_PARAMETER_NAME, new PropertyChangeEvent(this, INPUT_PARAMETER_NAME_PROPERTY,
                                                                                              null,
                                                                                              null));
    }
  }

  /**
   * Empty text is rejected before the dynamic-region test is made. For example, "" gets the error
   * border, the veto message as tooltip and a false flag, while a passing id restores the normal
   * border and clears the tooltip.
   */
  private void validateTaskFlowId()
  {
    String taskFlowId = mTaskFlowIdTextField.getText();
    if (taskFlowId.length() != 0 &&
        TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding(taskFlowId))
    {
      Borders.restoreBorder(mTaskFlowIdTextField);
      mTaskFlowIdTextField.setToolTipText(null);
      mTaskFlowIdValid = true;
    }
    else
    {
      Borders.attachErrorBorder(mTaskFlowIdTextField);
      mTaskFlowIdTextField.setToolTipText(TASK_FLOW_ID_NOT_VALID_FOR_DYNAMIC);
      mTaskFlowIdValid = false;
    }
  }

  /**
   * Validity of the table depends only on name uniqueness; parameter values are not checked.
   */
  private void validateInputParameters()
  {
    mInputParametersValid =
      mInputParametersTable.areInputParameterNamesUnique();
  }

  /**
   * OK is enabled only when both flags are true; this is a no-op while no dialog is attached.
   */
  private void refreshOkButton()
  {
    if (mDlg != null)
    {
      mDlg.setOKButtonEnabled(mTaskFlowIdValid && mInputParametersValid);
    }
  }

  /**
   * Save the edit panel to the data module.
   */
  public void saveToDef()
  {
    DTTaskFlowBinding taskFlowBinding = (DTTaskFlowBinding)getTaskFlowBinding();

    taskFlowBinding.setTaskFlowId(mTaskFlowIdTextField.getText());
    taskFlowBinding.setParametersMap(mInputParameterMapTextField.getText());
    
    /* prevent currently edited cell from having its edits lost */
    mInputParametersTable.stopEditing();

    /* Clear out all of the parameters, then rebuild our own copy of parameters */
    taskFlowBinding.clearParameters();

    /* Add all of the task flow binding input parameters to our task flow binding def */
    int inputParameterCount = mInputParametersTable.getInputParameterCount();
    // Rows are written back in table order from index 0 to count minus 1, and every row is
    // written, including rows with an empty value.
    for (int i = 0; i < inputParameterCount; i++)
    {
      String inputParameterName = mInputParametersTable.getInputParameterName(i);
      String inputParameterValue = mInputParametersTable.getInputParameterValue(i);

      taskFlowBinding.addParameter(inputParameterName,
                                                       inputParameterValue);
    }
  }

  // UI labels
  private static final String TASK_FLOW_LABEL =
    AdfcBindingsArb.getString(3);
  /**
   * Both labels and both error messages are read from the bindings resource bundle when the class
   * loads.
   */
  private static final String INPUT_PARAMETER_MAP_LABEL =
    AdfcBindingsArb.getString(4);
  // Error messages
  private static final String TASK_FLOW_ID_NOT_VALID_FOR_DYNAMIC =
    AdfcBindingsArb.getString(2);
  private static final String DUPLICATE_INPUT_PARAMETER_NAME =
    AdfcBindingsArb.getString(11);
  
  // Bound property identifiers
  private static final String TASK_FLOW_ID_PROPERTY =
      "taskFlowId";
  private static final String INPUT_PARAMETER_NAME_PROPERTY =
      "parameter";
  private static final String INPUT_PARAMETERS_MAP_PROPERTY =
      "parametersMap";

  /**
   * A single static ELPropertyEditor is shared by both text fields and by every instance of this
   * editor.
   */
  private static final PropertyEditor EL_PROPERTY_EDITOR = new ELPropertyEditor(); 

  private XmlTextField mTaskFlowIdTextField;
  /**
   * Stays false until validateTaskFlowId runs, which first happens during createEditPanel.
   */
  private boolean mTaskFlowIdValid;

  private TaskFlowBindingInputParametersTable mInputParametersTable;
  /**
   * Holds the last result of validateInputParameters and is read by both refreshOkButton and
   * validateEditPanel.
   */
  private boolean mInputParametersValid;
  private XmlTextField mInputParameterMapTextField;
}
