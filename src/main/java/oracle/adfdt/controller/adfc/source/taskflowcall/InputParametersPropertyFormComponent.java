/*
 * Backs a property-inspector table that edits the input parameters of a task flow call, one row
 * per parameter with name, value and pass-by-value columns. getInitialValues chooses one of two
 * modes. If the call's reference resolves to a bounded task flow, the rows follow that flow's
 * merged input parameter definitions, the names are fixed and add/remove is turned off; otherwise
 * the rows mirror the call's own input-parameter entries. The mode flag and the row-to-name array
 * recorded there are read later by applyChangedValue and isCellEditable, so edits must follow a
 * getInitialValues call. Each apply method wraps the target element in a fresh TaskFlowCall and
 * edits the XML through it.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.TableModel;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

/**
 * Table property form component editing the input parameters of a task flow call.
 */
public class InputParametersPropertyFormComponent
    extends XmlTablePropertyFormComponent {

    // ------------------------------------------------------------------------
    // Instance variables.
    // ------------------------------------------------------------------------
    private boolean mReferentTaskFlowDefinitionFound;
    /**
     * Parameter names indexed by table row, filled only when a referenced task flow definition is
     * found. In that mode the rows follow the definitions rather than the call's entries, so
     * applyChangedValue uses these names to map a row back to the call's input-parameter.
     */
    private String[] mParameterNames;

    /** The text to be shown as a title. */
    private static final String TITLE_TEXT =
        AdfcSourceArb.getString(280);

    /**
     * Pattern for generated names; the {0} slot receives a counter starting at 1, giving
     * inputParameter1, inputParameter2 and so on.
     */
    private static final String DEFAULT_INPUT_PARAMETER_NAME_PATTERN =
        "inputParameter{0}";
    /**
     * Marker shown in the value column when no value is set; applyChangedValue treats it like null
     * and removes the parameter entry.
     */
    private static final String VALUE_NOT_SET = "-";

    /** The locator XML key. */
    private static final XmlKey LOCATOR_XML_KEY =
        XmlConstants.DISPLAY_NAME_XML_KEY;

    /** The column XML keys. */
    private static final XmlKey[] COLUMN_XML_KEYS =
        { XmlConstants.INPUT_PARAMETER_NAME_XML_KEY,
          XmlConstants.INPUT_PARAMETER_VALUE_XML_KEY,
          XmlConstants.INPUT_PARAMETER_PASS_BY_VALUE_XML_KEY };
   
    /** The required versus optional declaration per column. */
    private static final boolean[] COLUMN_REQUIREDS = { true, true, false };

    /** The column indices. */
    private static final int NAME_COLUMN = 0;
    /**
     * The value and pass-by-value columns hold String and Boolean cells respectively, matching
     * getColumnClass.
     */
    private static final int VALUE_COLUMN = 1;
    private static final int PASS_BY_VALUE_COLUMN = 2;
    
    /** The number of columns. */
    private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;

    // ------------------------------------------------------------------------
    // Constructor(s).
    // ------------------------------------------------------------------------

    /**
     * Creates the component.
     */
    public InputParametersPropertyFormComponent() {
        // Hands the title, the row locator key, the three column keys and the required flags (name
        // and value required, pass-by-value optional) to the base table component.
        super(TITLE_TEXT, LOCATOR_XML_KEY, COLUMN_XML_KEYS, COLUMN_REQUIREDS);
    }

    // ------------------------------------------------------------------------
    // XmlTablePropertyFormComponent implementation.
    // ------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    protected Object[][] getInitialValues() {
        // The wrapper is built from the current target element, so it reflects the XML as it is
        // now.
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());

        TaskFlowReference taskFlowReference = taskFlowCall.getTaskFlowReference();
        // A missing reference and a task flow that cannot be found both fall through to the
        // call-only mode below.
        if (taskFlowReference != null) {
            BoundedTaskFlow taskFlowDefinition = taskFlowReference.findBoundedTaskFlow();
            if (taskFlowDefinition != null) {
                // The merged view supplies the parameter list, so the rows are the input
                // parameters the merged flow exposes.
                MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(taskFlowDefinition);
            
                List<ParameterDefinition> inputParameterDefinitions =
                    mergedTaskFlow.getInputParameterDefinitions();
            
                Object[][] initialValues =
                    new Object[inputParameterDefinitions.size()][NUMBER_OF_COLUMNS];

                // Rebuilt on each call so its indices line up with the new rows; an entry stays
                // null when a definition has no name.
                mParameterNames = new String[inputParameterDefinitions.size()];
                
                int i = 0;
                for (ParameterDefinition inputParameterDefinition : inputParameterDefinitions) {
                    // Each row starts from defaults (a unique generated name, the not-set marker
                    // and a null pass-by-value), and the known fields then overwrite them. A
                    // definition without a name therefore keeps the generated name and the not-set
                    // value.
                    initialValues[i] = createDefaultValues();
                    ParameterDefinitionName name = inputParameterDefinition.getName();
                    if (name != null) {                    
                        mParameterNames[i] = name.getValue();
                        SimpleEntity required = inputParameterDefinition.getParameterRequired();
                        // The displayed name is formed according to whether the definition has a
                        // required element, while mParameterNames keeps the bare name for lookups.
                        initialValues[i][NAME_COLUMN] = 
                            StringUtils.formRequiredPropertyName(mParameterNames[i],
                                                                   required != null);
                    
                        // The value comes from the call's own entry of the same name. If the call
                        // has no such entry, the value cell stays at the not-set marker and
                        // pass-by-value stays null.
                        Parameter inputParameter = taskFlowCall.getInputParameter(mParameterNames[i]);
                        if (inputParameter != null) {                        
                            ValueEntity value = inputParameter.getValue();
                            if (value != null) {
                                initialValues[i][VALUE_COLUMN] = value.getValue();
                            }
                            
                            SimpleEntity passByValue = inputParameter.getPassByValue();  
                            if (passByValue != null) {
                                // The flag is true whenever a pass-by-value child element exists;
                                // its content is not inspected.
                                initialValues[i][PASS_BY_VALUE_COLUMN] = Boolean.TRUE;
                            } else {
                                initialValues[i][PASS_BY_VALUE_COLUMN] = Boolean.FALSE;
                            }
                        }
                    }
                    i++;
                }            
                 
                // Recording the mode and turning off add/remove keeps the rows pinned to the
                // definitions.
                mReferentTaskFlowDefinitionFound = true;
                setAddRemoveEnabled(false);
                return initialValues;
            }                     
        }
        
        // Compose the initial values after querying the input parameters from
        // the activity.            
        List<Parameter> inputParameters =
            taskFlowCall.getInputParameters();

        // Fallback mode builds one row per input-parameter entry of the call, in the order
        // getInputParameters returns them. applyRemovedRows and applyChangedValue rely on this
        // order to map row indices back to entries.
        Object[][] initialValues =
            new Object[inputParameters.size()][NUMBER_OF_COLUMNS];

        int i = 0;
        for (Parameter inputParameter : inputParameters) {
            initialValues[i] = createDefaultValues();
            
            ParameterName name = inputParameter.getName();
            // A nameless entry keeps the generated default name in its row.
            if (name != null) {
                initialValues[i][NAME_COLUMN] =
                    name.getValue();
            }

            ValueEntity value = inputParameter.getValue();
            if (value != null) {
                initialValues[i][VALUE_COLUMN] =
                    value.getValue();
            }
            
            SimpleEntity passByValue = inputParameter.getPassByValue();  
            if (passByValue != null) {
                initialValues[i][PASS_BY_VALUE_COLUMN] = Boolean.TRUE;
            } else {
                initialValues[i][PASS_BY_VALUE_COLUMN] = Boolean.FALSE;
            }
            i++;
        }
        
        // Clearing the flag makes the names editable and routes edits by row index.
        mReferentTaskFlowDefinitionFound = false;
        return initialValues;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected Object[] createDefaultValues() {
        // Columns that are not set below stay null; pass-by-value in particular is null rather
        // than false.
        Object[] defaultValues = new Object[NUMBER_OF_COLUMNS];

        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());
        List<Parameter> inputParameters = taskFlowCall.getInputParameters();
        
        int i = 0;
        
        // Compose a name of the default input parameter that does not exist yet.
        // Default value is marked as not set.
        boolean unique;
        // Tries counters 1, 2, 3 and so on until a name matches none of the call's existing
        // entries. For example, with inputParameter1 and inputParameter3 present, 1 clashes and 2
        // is free, so the result is inputParameter2.
        do {
            i++;
            defaultValues[NAME_COLUMN] =
                FastMessageFormat.formatMessage(DEFAULT_INPUT_PARAMETER_NAME_PATTERN,
                                    Integer.toString(i));
            unique = true;
            for (Parameter inputParameter : inputParameters) {
                ParameterName name = inputParameter.getName();
                // Entries without a name element never clash.
                if (name != null && defaultValues[NAME_COLUMN].equals(name.getValue())) {
                    unique = false;
                }
            }            
        } while (!unique); 
       
        defaultValues[VALUE_COLUMN] = VALUE_NOT_SET;

        return defaultValues;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyAddedRow(Object[] values) {
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());
        
        // The new entry is filled in first and appended to the call last.
        Parameter inputParameter = taskFlowCall.createInputParameter();
        
        String nameValue = (String) values[NAME_COLUMN];
        
        // Each child element is created only when its cell is non-null, so an unset cell leaves
        // that element out.
        if (nameValue != null) {
            ParameterName name = inputParameter.createName();
            name.setValue(nameValue);
            inputParameter.setName(name);
        }

        String valueValue = (String) values[VALUE_COLUMN];
        
        if (valueValue != null) {
            ValueEntity value = inputParameter.createValue();
            value.setValue(valueValue);
            inputParameter.setValue(value);
        }
        
        String passByValueValue = (String) values[PASS_BY_VALUE_COLUMN];
        
        if (passByValueValue != null) {
            SimpleEntity passByValue = inputParameter.createPassByValue();
            inputParameter.setPassByValue(passByValue);
        }
        taskFlowCall.addInputParameter(inputParameter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyRemovedRows(int[] rows) {
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());
        // Row indices are positions in this list, matching the fallback row order; for example,
        // rows {0, 2} remove the first and third entries.
        List<Parameter> inputParameters = taskFlowCall.getInputParameters();

        // Save the input rows in a set for faster lookup.
        Set<Integer> rowsAsSet = new HashSet<>();
        for (int row : rows) {
            rowsAsSet.add(row);
        }
        // Counts the position in the list so it can be matched against the removed row indices.
        int i = 0;
        for (Parameter inputParameter : inputParameters) {
            if (rowsAsSet.contains(i)) {
                taskFlowCall.removeInputParameter(inputParameter);
            }
            i++;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyChangedValue(int row, int column, Object value) {
        TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());

        // With a referenced definition, the row maps to a parameter name and the call's entry is
        // found or created by that name. Otherwise the row is an index into the call's entries.
        if (mReferentTaskFlowDefinitionFound) {
            TableModel tableModel = getTableModel();
            String parameterNameValue;
            if (mReferentTaskFlowDefinitionFound) {
                // The name comes from the array recorded when the rows were built, because the
                // name cell holds the formatted display name.
                parameterNameValue = mParameterNames[row];
            } else {
                parameterNameValue = (String) tableModel.getValueAt(row, NAME_COLUMN);
            }

            // Null when the call has no entry yet for this defined parameter.
            Parameter inputParameter = taskFlowCall.getInputParameter(parameterNameValue);
            switch (column) {                
            case VALUE_COLUMN:            
                // Setting the value to null or the not-set marker deletes the whole entry,
                // including any pass-by-value flag, so an unset parameter leaves nothing in the
                // call.
                if (value == null ||
                    value == VALUE_NOT_SET) {
                    if (inputParameter != null) {
                        taskFlowCall.removeInputParameter(inputParameter);
                    }
                } else {
                    // The entry is added and then given a name element with the defined
                    // parameter's name, so later lookups by that name find it.
                    if (inputParameter == null) {
                        inputParameter = taskFlowCall.createInputParameter();
                        taskFlowCall.addInputParameter(inputParameter);
                        ParameterName parameterName = inputParameter.createName();
                        parameterName.setValue(parameterNameValue);
                        inputParameter.setName(parameterName);
                    }
                    // An existing value element is reused and only its text changes.
                    ValueEntity valueEntity = inputParameter.getValue();
                    if (valueEntity == null) {
                        valueEntity = inputParameter.createValue();
                        inputParameter.setValue(valueEntity);
                    }
                    valueEntity.setValue((String) value);
                }
                break;            
            case PASS_BY_VALUE_COLUMN:
                // Toggling pass-by-value also creates the entry if needed, so the entry can exist
                // with a name but no value element.
                if (inputParameter == null) {
                    inputParameter = taskFlowCall.createInputParameter();
                    taskFlowCall.addInputParameter(inputParameter);
                    ParameterName parameterName = inputParameter.createName();
                    parameterName.setValue(parameterNameValue);
                    inputParameter.setName(parameterName);
                }
                SimpleEntity passByValue = inputParameter.getPassByValue();
                // True makes sure the child element exists and false removes it; setting the same
                // state twice changes nothing.
                if ((Boolean) value) {
                    if (passByValue == null) {
                        passByValue = inputParameter.createPassByValue();
                        inputParameter.setPassByValue(passByValue);
                    }
                } else {
                    if (passByValue != null) {
                        inputParameter.removePassByValue(passByValue);
                    }
                }            
            default:
                break;
            }        
        } else {
            List<Parameter> inputParameters = taskFlowCall.getInputParameters();
            // Row i is the i-th entry, in the same order getInitialValues used to build the rows.
            Parameter inputParameter = inputParameters.get(row);
            switch (column) {
            case NAME_COLUMN:
                ParameterName name = inputParameter.getName();
                // The name element is created on demand before its text is set.
                if (name == null) {
                    name = inputParameter.createName();
                    inputParameter.setName(name);
                }
                name.setValue((String) value);         
                break;
            case VALUE_COLUMN:
                ValueEntity valueEntity = inputParameter.getValue();
                if (valueEntity == null) {
                    valueEntity = inputParameter.createValue();
                    inputParameter.setValue(valueEntity);
                }
                valueEntity.setValue((String) value);         
                break;
            case PASS_BY_VALUE_COLUMN:
                SimpleEntity passByValue = inputParameter.getPassByValue();
                if ((Boolean) value) {
                    if (passByValue == null) {
                        passByValue = inputParameter.createPassByValue();
                        inputParameter.setPassByValue(passByValue);
                    }
                } else {
                    if (passByValue != null) {
                        inputParameter.removePassByValue(passByValue);
                    }
                }
            default:
                break;
            }
        }
    }

    /**
     * Names are read-only when they come from a referenced definition. Value and pass-by-value are
     * always editable, and any other column never is.
     */
    protected boolean isCellEditable(int row, int column) {
        if (column == NAME_COLUMN) {
            return !mReferentTaskFlowDefinitionFound;
        } else if (column == VALUE_COLUMN ||
                   column == PASS_BY_VALUE_COLUMN) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected Class<?> getColumnClass(int column) {
        // Cell classes match what the rows hold: String for name and value, Boolean for the
        // pass-by-value flag. Unknown columns defer to the base class.
        switch (column) {
        case NAME_COLUMN:
        case VALUE_COLUMN:
            return String.class;
        case PASS_BY_VALUE_COLUMN:
            return Boolean.class;
        default:
            return super.getColumnClass(column);
        }
    }    
}
