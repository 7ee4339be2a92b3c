/*
 * Property-inspector table for a method call's parameters, with one row per parameter and columns
 * for class and value. Each apply method wraps the target element in a new MethodCall and maps
 * table rows to parameters by their position in getParameters. On initialize and on update, the
 * table and its add and remove actions are turned off when the method call's page definition has
 * control bindings.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

public class MethodCallParametersPropertyFormComponent extends XmlTablePropertyFormComponent {
    public MethodCallParametersPropertyFormComponent() {
        // Passes the key of the row label, the key of each column and the required flag of each
        // column. The two arrays line up by position.
        super(LOCATOR_XML_KEY,
              COLUMN_XML_KEYS,
              COLUMN_REQUIREDS);
    }
    
    /**
     * A check is done to determine if a page definition exists. If a page
     * definition exists, this editor is disabled.
     * 
     * @param propertyModel 
     */
    @Override
    public void onInitialize(PropertyModel propertyModel) {
        super.onInitialize(propertyModel);
        enableBasedOnPageDefinitionExistence();
    }
    
    /**
     * A check is done to determine if a page definition exists. If a page
     * definition exists, this editor is disabled.
     * 
     * @param propertyModel 
     */
    @Override
    public void onUpdate(PropertyModel propertyModel) {
        super.onUpdate(propertyModel);
        enableBasedOnPageDefinitionExistence();
    }
    
    /**
     * A check is done to determine if a page definition exists. Depending on
     * the existence of a page definition, add/remove may be enabled/disabled.
     * In turn, editing the table of parameters may also be enabled/disabled.
     */
    private void enableBasedOnPageDefinitionExistence() {
        // Editing stays on unless a page definition exists and has at least one control
        // definition. A page definition with no control definitions leaves editing on.
        boolean enabled = true;
        JDevXmlContext xmlContext = (JDevXmlContext)getXmlContext();
        MethodCall methodCall = new MethodCall(xmlContext, getTargetElement());
        String taskFlowId = methodCall.getContainingTaskFlowId();
        // The page definition is found from the project, the document node, the task flow id and
        // the method call's id.
        PageDefinition pageDefinition =
            PageDefinitionUtils.findPageDefinition(xmlContext.getProject(),
                                                   (AdfcConfigNode)xmlContext.getIdeDocument(),
                                                   taskFlowId,
                                                   methodCall.getId());

        if (pageDefinition != null) {
            List controlBindings = pageDefinition.getControlDefs();

            if (controlBindings.size() > 0) {
                enabled = false;
            }
        }

        // Both branches set the add and remove actions, the table's enabled state and its tooltip,
        // so switching back to enabled also clears the tooltip.
        if (enabled) {
            setAddRemoveEnabled(true);
            JTable table = getTable();
            table.setEnabled(true);
            table.setToolTipText(null);
        } else {
            setAddRemoveEnabled(false);
            JTable table = getTable();
            table.setEnabled(false);
            table.setToolTipText(PAGE_DEFINITION_TOOL_TIP_TEXT);
        }
    }

    /**
     * Builds one row per parameter, in list order. A missing class or value child leaves that cell
     * null. For example, a parameter with value "#{x}" and no class gives [null, "#{x}"].
     */
    protected Object[][] getInitialValues() {
        MethodCall methodCall =
            new MethodCall(getXmlContext(), getTargetElement());
        List<MethodCallParameter> parameters = methodCall.getParameters();
        Object[][] initialValues = new Object[parameters.size()][NUMBER_OF_COLUMNS];

        int i = 0;
        
        for (MethodCallParameter parameter : parameters) {
            initialValues[i] = new Object[NUMBER_OF_COLUMNS];
            
            ValueEntity clazz = parameter.getClazz();
            
            if (clazz != null) {
                initialValues[i][CLASS_COLUMN] = clazz.getValue();
            }
            
            ValueEntity value = parameter.getValue();
            
            if (value != null) {
                initialValues[i][VALUE_COLUMN] = value.getValue();
            }
           
            ++i;
        }
        
        return initialValues;
    }

    /**
     * A new row starts with null cells, so applyAddedRow adds no class or value child until a cell
     * has a value.
     */
    protected Object[] createDefaultValues() {
        return new Object[NUMBER_OF_COLUMNS];
    }

    /**
     * Creates the parameter, attaches a class and a value child only for non-null cells, then adds
     * the parameter to the method call.
     */
    protected void applyAddedRow(Object[] values) {
        MethodCall methodCall =
            new MethodCall(getXmlContext(), getTargetElement());
        MethodCallParameter parameter = methodCall.createParameter();
        
        String classValue = (String)values[CLASS_COLUMN];
        
        if (classValue != null) {
            ValueEntity clazz = parameter.createClass();
            clazz.setValue(classValue);
            parameter.setClass(clazz);
        }
        
        String valueValue = (String)values[VALUE_COLUMN];
        
        if (valueValue != null) {
            ValueEntity value = parameter.createValue();
            value.setValue(valueValue);
            parameter.setValue(value);
        }
        
        methodCall.addParameter(parameter);
    }

    /**
     * Row numbers become a set, then each parameter is removed when its position in the list is in
     * the set. For example, rows [2, 0] of three parameters remove the first and the third; a row
     * repeated in the array has the same effect as one.
     */
    protected void applyRemovedRows(int[] rows) {
        MethodCall methodCall =
            new MethodCall(getXmlContext(), getTargetElement());
        List<MethodCallParameter> parameters = methodCall.getParameters();
        Set<Integer> rowsAsSet = new HashSet<Integer>();
        
        for (int row : rows) {
            rowsAsSet.add(row);
        }
        
        int i = 0;
        
        for (MethodCallParameter parameter : parameters) {
            if (rowsAsSet.contains(i)) {
                methodCall.removeParameter(parameter);
            }
            
            ++i;
        }
    }

    /**
     * The row picks the parameter by its position in the list. A missing child is created and
     * attached before its value is set. A column other than class or value changes nothing.
     */
    protected void applyChangedValue(int row, int column, Object value) {
        MethodCall methodCall =
            new MethodCall(getXmlContext(), getTargetElement());
        List<MethodCallParameter> parameters = methodCall.getParameters();
        MethodCallParameter parameter = parameters.get(row);
        
        switch (column) {
            case CLASS_COLUMN:
                ValueEntity clazz = parameter.getClazz();
            
                if (clazz == null) {
                    clazz = parameter.createClass();
                    parameter.setClass(clazz);
                }
                
                clazz.setValue((String)value);
                
                break;
            case VALUE_COLUMN:
                // Named value2 because the method parameter already uses the name value.
                ValueEntity value2 = parameter.getValue();
            
                if (value2 == null) {
                    value2 = parameter.createValue();
                    parameter.setValue(value2);
                }
                
                value2.setValue((String)value);
                
                break;
        }
    }

    /**
     * Shown on the disabled table to say why it cannot be edited.
     */
    private static final String PAGE_DEFINITION_TOOL_TIP_TEXT =
        AdfcSourceArb.getString(170);

    /**
     * Key of the display name, used to label each row.
     */
    private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;
    
    private static final XmlKey[] COLUMN_XML_KEYS = {
        XmlConstants.METHOD_CALL_PARAMETER_CLASS_XML_KEY,
        XmlConstants.METHOD_CALL_PARAMETER_VALUE_XML_KEY
    };
    
    /**
     * Matches COLUMN_XML_KEYS by position: class is optional and value is required.
     */
    private static final boolean[] COLUMN_REQUIREDS = {
        false,
        true
    };
    
    /**
     * Column indices must match the order of COLUMN_XML_KEYS: class is 0 and value is 1.
     */
    private static final int CLASS_COLUMN = 0;
    
    private static final int VALUE_COLUMN = 1;
    
    /**
     * Taken from the key array, so it is 2 and grows if a column key is added.
     */
    private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;
}
