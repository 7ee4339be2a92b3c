/*
 * Backs a two-column name/value table for a task flow binding's parameters, in one of two modes
 * chosen by getInitialValues. When the referenced bounded task flow definition resolves, the rows
 * come from its merged input parameter definitions, the names are fixed, adding and removing rows
 * is disabled, and mParameterNames maps each row to its parameter name. Otherwise the rows mirror
 * the binding's own parameter elements by position. The apply methods write edits back through
 * TaskFlowBinding and TaskFlowBindingParameters, creating the parameters element on demand. They
 * rely on the mode flag and name array set by the latest getInitialValues call, so that call must
 * come first.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

/**
 * A form component which enables the editing of taskflow parameters and values.
 */
public class TaskFlowBindingParametersPropertyFormComponent extends XmlTablePropertyFormComponent
{
  public TaskFlowBindingParametersPropertyFormComponent()
  {
    // The task flow id attribute key is the locator, the two column keys give name and value, and
    // both columns are marked required.
    super(LOCATOR_XML_KEY, COLUMN_XML_KEYS, COLUMN_REQUIREDS);
  }

  /**
   * Returns a two dimensional array of values.  The rows of the array are the
   * individual taskflow parameters.  The zero-eth column of each row holds the parameter name.
   * The first column of each row holds the parameter value.  If real parameter values exist
   * in the taskflow defintion they are returned here.
   */
  protected Object[][] getInitialValues()
  {
    TaskFlowBinding taskFlowBinding = new TaskFlowBinding(getXmlModel(), getTargetElement());
    BoundedTaskFlow taskFlowDefinition = taskFlowBinding.findTaskFlowDefinition();
    if (taskFlowDefinition != null)
    {
      // The merged definition supplies the input parameter definitions, and the table gets one row
      // per definition in list order.
      MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(taskFlowDefinition);
      List<ParameterDefinition> inputParameterDefinitions = mergedTaskFlow.getInputParameterDefinitions();

      Object[][] initialValues = new Object[inputParameterDefinitions.size()][NUMBER_OF_COLUMNS];
      mParameterNames = new String[inputParameterDefinitions.size()];
      int i = 0;
      for (ParameterDefinition inputParameterDefinition : inputParameterDefinitions)
      {
        // Each row starts from createDefaultValues. A definition without a name therefore keeps a
        // generated name and the "-" placeholder, and its mParameterNames slot stays null.
        initialValues[i] = createDefaultValues();
        ParameterDefinitionName name = inputParameterDefinition.getName();
        if (name != null)
        {
          mParameterNames[i] = name.getValue();
          SimpleEntity required = inputParameterDefinition.getParameterRequired();
          // The displayed name is passed through formRequiredPropertyName with a flag telling
          // whether the definition has a required element. mParameterNames keeps the plain name
          // used for lookups in applyChangedValue.
          initialValues[i][NAME_COLUMN] = StringUtils.formRequiredPropertyName(mParameterNames[i], required != null);
          TaskFlowBindingParameters parameters = taskFlowBinding.getParameters();
          if (parameters != null)
          {
            TaskFlowBindingParameter parameter = parameters.getParameter(mParameterNames[i]);
            if (parameter != null)
            {
              String parameterValue = parameter.getValue();
              if (parameterValue != null)
              {
                // A definition with no matching binding parameter, or with a parameter that has no
                // value, keeps the "-" placeholder.
                initialValues[i][VALUE_COLUMN] = parameterValue;
              }
            }
          }
        }
        ++i;
      }
      mReferentTaskFlowDefinitionFound = true;
      // Rows follow the definition's parameter list, so the table offers no adding or removing of
      // rows in this mode.
      setAddRemoveEnabled(false);
      return initialValues;
    }
    
    // Without a resolvable definition, the table lists the binding's own parameter elements in
    // their getParameters order, so a row index equals that element's position.
    TaskFlowBindingParameters parameters = taskFlowBinding.getParameters();
    if (parameters != null)
    {
      List<TaskFlowBindingParameter> parameterList = parameters.getParameters();
      Object[][] initialValues = new Object[parameterList.size()][NUMBER_OF_COLUMNS];
     
      int i = 0;
      for (TaskFlowBindingParameter parameter : parameterList)
      {
        initialValues[i] = createDefaultValues();
        initialValues[i][NAME_COLUMN] = parameter.getName();
        initialValues[i][VALUE_COLUMN] = parameter.getValue();
        ++i;
      }
      
      mReferentTaskFlowDefinitionFound = false;
      return initialValues;
    } 

    mReferentTaskFlowDefinitionFound = false;
    // With no definition and no parameters element the table is empty, and later edits take the
    // by-position path.
    return new Object[0][NUMBER_OF_COLUMNS];
  }
  
  /**
   * Returns the default values for a newly added taskflow parameter.
   */
  protected Object[] createDefaultValues()
  {
    Object[] defaultValues = new Object[NUMBER_OF_COLUMNS];
    TaskFlowBinding taskFlowBinding = new TaskFlowBinding(getXmlModel(), getTargetElement());
    TaskFlowBindingParameters parameters = taskFlowBinding.getParameters();
    List<TaskFlowBindingParameter> parameterList = null;
    if (parameters != null)
    {
      parameterList = parameters.getParameters();
    }
    
    // Numbering of default parameter names starts at 1.
    int i = 0;
    boolean unique;
    // Tries "inputParameter1", "inputParameter2", and so on until a name is unused by every
    // existing binding parameter. For example, with parameters inputParameter1 and
    // inputParameter3, the loop rejects 1, accepts 2 and stops.
    do
    {
      ++i;
      
      defaultValues[0] = FastMessageFormat.formatMessage(DEFAULT_PARAMETER_NAME_PATTERN, Integer.toString(i));
      unique = true;
      
      if (parameterList != null)
      {
        for (TaskFlowBindingParameter parameter : parameterList)
        {
          if (defaultValues[0].equals(parameter.getName()))
          {
            unique = false;
          }
        }
      }
    } while (!unique);
    
    // The value column starts as the "-" placeholder, which applyChangedValue treats as no value
    // and answers by removing the parameter.
    defaultValues[1] = VALUE_NOT_SET;
    
    return defaultValues;
  }
  
  /**
   * Applies a new parameter value.
   */
  protected void applyAddedRow(Object[] values)
  {
    TaskFlowBinding taskFlowBinding = new TaskFlowBinding(getXmlModel(), getTargetElement());
    TaskFlowBindingParameters parameters = taskFlowBinding.getParameters();
    if (parameters == null)
    {
      // The parameters element is created and attached on first use, so a binding without one can
      // still gain parameters.
      parameters = taskFlowBinding.createParameters();
      taskFlowBinding.setParameters(parameters);
    }

    TaskFlowBindingParameter parameter = parameters.createParameter(); 
    // A null cell leaves the matching attribute unset on the new element.
    String nameValue = (String)values[NAME_COLUMN];
    if (nameValue != null)
    {
      parameter.setName(nameValue);
    }
    
    String valueValue = (String)values[VALUE_COLUMN];
    if (valueValue != null)
    {
      parameter.setValue(valueValue);
    }
    parameters.addParameter(parameter);
  }
  
  /**
   * Remove the parameters rows (entries in the parameter map).
   */
  protected void applyRemovedRows(int[] rows)
  {
    TaskFlowBinding taskFlowBinding = new TaskFlowBinding(getXmlModel(), getTargetElement());
    TaskFlowBindingParameters parameters = taskFlowBinding.getParameters();
    
    if (parameters != null)
    {
      List<TaskFlowBindingParameter> parameterList = parameters.getParameters();
      // Rows are matched to parameters by their position in the list fetched before the loop, so
      // the indexes refer to the table as it was shown.
      Set<Integer> rowsAsSet = new HashSet<Integer>();
      for (int row : rows) 
      {
        rowsAsSet.add(row);
      }

      int i = 0;
      for (TaskFlowBindingParameter parameter : parameterList)
      {
        if (rowsAsSet.contains(i))
        {
          parameters.removeParameter(parameter);
        }
        ++i;
      }
    }
  }
  
  /**
   * Applies a changed parameter value (parameter name or parameter value).
   */
  protected void applyChangedValue(int row,
                                   int column,
                                   Object value)
  {
    TaskFlowBinding taskFlowBinding = new TaskFlowBinding(getXmlModel(), getTargetElement());
    TaskFlowBindingParameters parameters = taskFlowBinding.getParameters();
    if (parameters == null)
    {
      parameters = taskFlowBinding.createParameters();
      taskFlowBinding.setParameters(parameters);
    }
    // With a resolved definition, a row is tied to a name through mParameterNames rather than to a
    // position, because the binding may have no element for some definitions.
    if (mReferentTaskFlowDefinitionFound)
    {
      String parameterNameValue = mParameterNames[row];
      TaskFlowBindingParameter parameter = parameters.getParameter(parameterNameValue);
      switch (column)
      {
        case NAME_COLUMN:
          // The name column for a referencing taskflow binding should not be editable.
          break;
        case VALUE_COLUMN:
          // A real value creates the named parameter if it is missing and then sets it. A null
          // value or the "-" placeholder removes the binding's parameter of that name, if one
          // exists.
          if (((value != null) && (value != VALUE_NOT_SET)))
          {
            if (parameter == null)
            {
              parameter = parameters.createParameter();
              parameter.setName(parameterNameValue);
              parameters.addParameter(parameter);
            }
            parameter.setValue((String)value);
          }
          else
          {
            if (parameter != null)
            {
              parameters.removeParameter(parameter);
            }
          }
          break;
      }      
    }
    else
    { 
      List<TaskFlowBindingParameter> parameterList = parameters.getParameters();
      // In by-position mode the row index is the parameter's index in the binding, as laid out by
      // getInitialValues.
      TaskFlowBindingParameter parameter = parameterList.get(row);
      switch (column)
      {
        case NAME_COLUMN:
          parameter.setName((String)value);
          break;
        case VALUE_COLUMN:
          parameter.setValue((String)value);
          break;      
      }
      
    }
  }
  
  /**
   * Returns true if a cell is editable.
   */
  protected boolean isCellEditable(int row,
                                   int column)
  {
    // Names are editable only when no definition was found. Values are always editable, and any
    // other column is not.
    if (column == NAME_COLUMN)
    {
      return !mReferentTaskFlowDefinitionFound;
    }
    return (column == VALUE_COLUMN);
  }
  
  /**
   * Returns the column's class.
   */
  @Override
  protected Class<?> getColumnClass(
                                    int column)
  {
    switch (column)
    {
      case NAME_COLUMN:
      case VALUE_COLUMN:
        return String.class;
      
      default:
        return super.getColumnClass(column);
    }
  }

  /**
   * The binding's task flow id attribute is the locator handed to the superclass.
   */
  private static final XmlKey LOCATOR_XML_KEY = TaskFlowBindingConstants.TASK_FLOW_BINDING_TASK_FLOW_ID_XML_KEY;
  private static final XmlKey[] COLUMN_XML_KEYS =
  { TaskFlowBindingConstants.TASK_FLOW_BINDING_PARAMETER_NAME_XML_KEY,
    TaskFlowBindingConstants.TASK_FLOW_BINDING_PARAMETER_VALUE_XML_KEY };
  private static final boolean[] COLUMN_REQUIREDS =
  { true, true }; 

  private static final int NAME_COLUMN = 0;
  private static final int VALUE_COLUMN = 1;
  
  private static final String DEFAULT_PARAMETER_NAME_PATTERN = "inputParameter{0}";
  /**
   * Placeholder shown for a parameter that has no value.
   */
  private static final String VALUE_NOT_SET = "-";

  /**
   * Two columns, derived from the length of the key array.
   */
  private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length; 
    
  /**
   * Set by getInitialValues, it chooses by-name or by-position handling in applyChangedValue and
   * decides whether names are editable.
   */
  private boolean mReferentTaskFlowDefinitionFound;
  /**
   * Plain parameter names from the definition, indexed by table row and filled only in definition
   * mode.
   */
  private String[] mParameterNames;
  
}
