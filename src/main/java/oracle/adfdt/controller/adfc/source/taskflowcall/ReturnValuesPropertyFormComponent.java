package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.TableModel;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

/**
 * Editor component for the <return-value> child entities of a task flow call.
 */
public class ReturnValuesPropertyFormComponent
    extends XmlTablePropertyFormComponent
{
    public ReturnValuesPropertyFormComponent()
    {
        super(TITLE_TEXT,
              LOCATOR_XML_KEY,
              COLUMN_XML_KEYS,
              COLUMN_REQUIREDS);
    }


    /**
     * Builds initial table content. If the referrent task flow definition can be found,
     * it is used to create one row for each return value definition, with one column
     * containing the return value definition name, and the other column containing the
     * value, if the return value is assigned a value by the task flow call.
     * Otherwise, e.g. because the task flow reference is missing or the referrent
     * task flow definition could not be resolved, the XML of the task flow call itself
     * is used to determine the number of return values and their names. In this case,
     * the user has to create and remove return values manually.
     */
    protected Object[][] getInitialValues()
    {
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());

        TaskFlowReference taskFlowReference = taskFlowCall.getTaskFlowReference();
        if (taskFlowReference != null)
        {
            BoundedTaskFlow taskFlowDefinition = taskFlowReference.findBoundedTaskFlow();
            if (taskFlowDefinition != null)
            {
                MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(taskFlowDefinition);
                List<ParameterDefinition> returnValueDefinitions = mergedTaskFlow.getReturnValueDefinitions();
                // Rows are sized to the definition's return values, not to the return-value
                // elements present in the call, so a definition with no return values gives an
                // empty table.
                Object[][] initialValues = new Object[returnValueDefinitions.size()][NUMBER_OF_COLUMNS];
                int i = 0;
                for (ParameterDefinition returnValueDefinition : returnValueDefinitions)
                {
                    // Defaults.
                    initialValues[i] = createDefaultValues();
                    
                    // Name.
                    ParameterDefinitionName name = returnValueDefinition.getName();
                    if (name != null)
                    {
                        String nameValue = name.getValue();
                        initialValues[i][NAME_COLUMN] = nameValue;
                        
                        // Value of return value.
                        Parameter returnValue = taskFlowCall.getReturnValue(nameValue);
                        if (returnValue != null)
                        {
                            ValueEntity value = returnValue.getValue();
                            if (value != null)
                            {
                                initialValues[i][VALUE_COLUMN] = value.getValue();
                            }
                        }
                    }
                    
                    ++i;
                }
                // This flag switches applyChangedValue to look rows up by name and isCellEditable
                // to lock the name column, so it must be set before the table is edited.
                mReferentTaskFlowDefinitionFound = true;
                // Rows mirror the definition here, so adding or removing a row would break the
                // match between rows and definitions.
                setAddRemoveEnabled(false);
                return initialValues;
            }
        }
        
        // Create a table row for every return value found in the editor XML.
        List<Parameter> returnValues = taskFlowCall.getReturnValues();
        Object[][] initialValues = new Object[returnValues.size()][NUMBER_OF_COLUMNS];
        int i = 0;
        for (Parameter returnValue : returnValues)
        {
            // Defaults.
            initialValues[i] = createDefaultValues();
                
            // Name.
            ParameterName name = returnValue.getName();
            if (name != null)
            {
                initialValues[i][NAME_COLUMN] = name.getValue();
            }
            
            // Value.
            ValueEntity value = returnValue.getValue();
            if (value != null)
            {
                initialValues[i][VALUE_COLUMN] = value.getValue();
            }
                
            ++i;
        }
        // In this branch, row i is the i-th return-value element, and applyChangedValue and
        // applyRemovedRows depend on that positional match.
        mReferentTaskFlowDefinitionFound = false;
        return initialValues;
    }


    /**
     * Create default values for name and value columns.
     */
    protected Object[] createDefaultValues()
    {
        Object[] defaultValues = new Object[NUMBER_OF_COLUMNS];
        
        // Generate an unused return value name.
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());
        List<Parameter> returnValues = taskFlowCall.getReturnValues();
        
        // Determine an unused return value name in the editor XML.
        int i = 0;
        boolean unique;
        // Starts from 1 and counts up until no existing element has the name, for example giving
        // returnValue3 when returnValue1 and returnValue2 are taken. Only names already in the XML
        // are checked, so rows that are pending or built in the same pass can get the same name.
        do
        {
            ++i;
            defaultValues[NAME_COLUMN] = FastMessageFormat.formatMessage(DEFAULT_RETURN_VALUE_NAME_PATTERN, 
                                                                         Integer.toString(i));
            unique = true;
            // Check whether a return value with this name is already present.
            for (Parameter returnValue : returnValues)
            {
                ParameterName name = returnValue.getName();
                if (name != null && defaultValues[NAME_COLUMN].equals(name.getValue()))
                {   
                    unique = false;
                }
            }
        }
        while (!unique);
        
        // Default value.
        defaultValues[VALUE_COLUMN] = VALUE_NOT_SET;
        
        return defaultValues;
    }


    /**
     * Called when a new row was added to the table. Adds a matching return value
     * to the task flow call XML.
     *
     * @param values The values from the new row. 
     */
    protected void applyAddedRow(Object[] values)
    {
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());
        // createReturnValue only builds the entity, and it is attached to the call by the
        // addReturnValue at the end.
        Parameter returnValue = taskFlowCall.createReturnValue();
        
        // Name.
        String nameValue = (String)values[NAME_COLUMN];
        // Null cells produce no name or value child, so the element may be written without them.
        if (nameValue != null)
        {
            ParameterName name = returnValue.createName();
            name.setValue(nameValue);
            returnValue.setName(name);
        }
        
        // Value.
        String valueValue = (String)values[VALUE_COLUMN];
        if (valueValue != null)
        {
            ValueEntity value = returnValue.createValue();
            value.setValue(valueValue);
            returnValue.setValue(value);
        }
        
        // Add to task flow call.
        taskFlowCall.addReturnValue(returnValue);
    }


    /**
     * Called when rows were removed from the table. Removes the matching return values
     * from the task flow call XML.
     *
     * @param rows The rows removed in any order. 
     */
    protected void applyRemovedRows(int[] rows)
    {
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());
        List<Parameter> returnValues = taskFlowCall.getReturnValues();
        
        // Build set of rows for easy contains() test.
        Set<Integer> rowsAsSet = new HashSet<Integer>();
        for (int row : rows)
        {
            rowsAsSet.add(row);
        }
        
        // Row indexes are matched to elements by position, so this works only while rows and
        // return-value elements keep the same order. Elements are taken from a list fetched before
        // any removal, so earlier removals do not shift the later indexes.
        int i = 0;
        for (Parameter returnValue : returnValues)
        {
            if (rowsAsSet.contains(i))
            {
                taskFlowCall.removeReturnValue(returnValue);
            }
            ++i;
        }
    }


    /**
     * Called on table value change.
     * 
     * @param row The row whose value was changed.
     * @param column The column whose value was changed.
     * @param value The new value.
     */
    protected void applyChangedValue(int row,
                                     int column,
                                     Object value)
    {
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());
        
        if (mReferentTaskFlowDefinitionFound)
        {
            TableModel tableModel = getTableModel();
            // The row's name finds the element, because with a known definition the rows follow
            // the definitions and not the XML order.
            String parameterNameValue = (String)tableModel.getValueAt(row, NAME_COLUMN);
            
            Parameter returnValue = taskFlowCall.getReturnValue(parameterNameValue);
            switch (column)
            {
            case NAME_COLUMN:
                // Name not editable in this case.
                break;

            case VALUE_COLUMN:
                // The check against "-" compares references, so it matches the placeholder
                // constant itself and not an equal string typed in by the user.
                if (value == null || value == VALUE_NOT_SET)
                {
                    // Remove the return value element in this case.
                    if (returnValue != null)
                    {
                        taskFlowCall.removeReturnValue(returnValue);
                    }
                    break;
                }
                
                // Create return value element? 
                if (returnValue == null)
                {
                    returnValue = taskFlowCall.createReturnValue();
                    // The element is added before its name is set, so for a short time an unnamed
                    // return-value is in the call.
                    taskFlowCall.addReturnValue(returnValue);
                    
                    // Add name element.
                    ParameterName parameterName = returnValue.createName(); 
                    parameterName.setValue(parameterNameValue);
                    returnValue.setName(parameterName);
                }
                
                // Create value element?
                ValueEntity valueEntity = returnValue.getValue();
                if (valueEntity == null)
                {
                    valueEntity = returnValue.createValue();
                    returnValue.setValue(valueEntity);
                }
                
                // Assign value.
                valueEntity.setValue((String)value);
                
                break;
            }
        }
        else
        {
            List<Parameter> returnValues = taskFlowCall.getReturnValues();
            // Here the row is used as a position in the XML list, which depends on rows and
            // elements staying in the same order.
            Parameter returnValue = returnValues.get(row);
            
            switch (column)
            {
            case NAME_COLUMN:
                // Name.
                ParameterName name = returnValue.getName();
                if (name == null)
                {
                    name = returnValue.createName();
                    returnValue.setName(name);
                }
                name.setValue((String)value);
                break;
                
            case VALUE_COLUMN:
                // Value.
                ValueEntity valueEntity = returnValue.getValue();
                if (valueEntity == null)
                {
                    valueEntity = returnValue.createValue();
                    returnValue.setValue(valueEntity);
                }
                valueEntity.setValue((String)value);
                break;
            }
        }
    }
    

    /**
    * Determines whether the table cell at <code>row</code> and <code>column</code>
    * is editable. The name column is not editable when the referrent task flow
    * definition was found; all other cells are editable.
    *
    * @param  row     the row to test
    * @param  column  the column to test
    * @return         <code>true</code> if the cell is editable
    */
    protected boolean isCellEditable(int row,
                                     int column)
    {
        if (column == NAME_COLUMN)
        {
            // The name is locked when rows come from the task flow definition, because changing it
            // would break the lookup by name.
            return mReferentTaskFlowDefinitionFound ? false : true;
        }
        else
        {
            return true;
        }
    }


    // i18n strings.
    private static final String TITLE_TEXT = AdfcSourceArb.getString(281);
    
    private static final String DEFAULT_RETURN_VALUE_NAME_PATTERN = "returnValue{0}";
    private static final String VALUE_NOT_SET = "-";

    // XML meta data.
    private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;
    private static final XmlKey COLUMN_XML_KEYS[] =
        new XmlKey[]{XmlConstants.RETURN_VALUE_NAME_XML_KEY, XmlConstants.RETURN_VALUE_VALUE_XML_KEY};
    /**
     * Both the name and value columns are marked required for the table.
     */
    private static final boolean[] COLUMN_REQUIREDS = {true, true};

    private static final int NAME_COLUMN = 0;
    private static final int VALUE_COLUMN = 1;
    /**
     * Two columns follow from the two XML keys, so indexes 0 and 1 must stay in line with the
     * order of COLUMN_XML_KEYS.
     */
    private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;

    /** Is editor XML in the scope of a referrent task flow definition? */
    private boolean mReferentTaskFlowDefinitionFound;
}
