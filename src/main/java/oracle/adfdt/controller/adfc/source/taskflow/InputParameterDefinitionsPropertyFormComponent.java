/*
 * Provides a four-column table editor (name, class, value, required) for the input parameter
 * definitions of the target bounded task flow element. Each method wraps the target element in a
 * new BoundedTaskFlow and maps table rows to definitions by their position in
 * getInputParameterDefinitions. Table order and list order must therefore stay aligned.
 * getInitialValues fills the table, createDefaultValues seeds a new row, and the apply methods
 * write added rows, removals and single-cell edits back to the XML.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

/**
 * Form component that edits the input parameter definitions of a bounded task flow.
 */
public class InputParameterDefinitionsPropertyFormComponent extends XmlTablePropertyFormComponent
{
  public InputParameterDefinitionsPropertyFormComponent()
  {
    super(TITLE_TEXT, LOCATOR_XML_KEY, COLUMN_XML_KEYS, COLUMN_REQUIREDS);
  }

  protected Object[][] getInitialValues()
  {
    BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(), getTargetElement());
    List<ParameterDefinition> parameterDefinitions = boundedTaskFlow.getInputParameterDefinitions();

    // One row per definition, and each row has NUMBER_OF_COLUMNS cells, which is 4.
    Object[][] initialValues = new Object[parameterDefinitions.size()][NUMBER_OF_COLUMNS];

    int i = 0;
    for (ParameterDefinition parameterDefinition : parameterDefinitions)
    {
      initialValues[i] = new Object[NUMBER_OF_COLUMNS];

      ParameterDefinitionName parameterName = parameterDefinition.getName();

      // A missing child element leaves its cell null rather than an empty string.
      if (parameterName != null)
      {
        initialValues[i][NAME_COLUMN] = parameterName.getValue();
      }

      ValueEntity clazz = parameterDefinition.getClazz();

      if (clazz != null)
      {
        initialValues[i][CLASS_COLUMN] = clazz.getValue();
      }

      ValueEntity value = parameterDefinition.getValue();

      if (value != null)
      {
        initialValues[i][VALUE_COLUMN] = value.getValue();
      }

      SimpleEntity parameterRequired = parameterDefinition.getParameterRequired();

      // Required is stored as the presence of an element, not as a value, so the cell is TRUE
      // exactly when that element exists.
      if (parameterRequired != null)
      {
        initialValues[i][REQUIRED_COLUMN] = Boolean.TRUE;
      }
      else
      {
        initialValues[i][REQUIRED_COLUMN] = Boolean.FALSE;
      }

      ++i;
    }

    return initialValues;
  }

  protected Object[] createDefaultValues()
  {
    Object[] defaultValues = new Object[NUMBER_OF_COLUMNS];

    BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(), getTargetElement());

    // Only the name is pre-filled, with a name the task flow generates as unique. The class, value
    // and required cells stay null.
    defaultValues[NAME_COLUMN] = boundedTaskFlow.generateUniqueInputParameterDefinitionName();

    return defaultValues;
  }

  protected void applyAddedRow(Object[] rowValues)
  {
    BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(), getTargetElement());

    ParameterDefinition parameterDefinition = boundedTaskFlow.createInputParameterDefinition();

    // Each non-null cell creates its child element; null cells create nothing, so optional
    // children are written only when given.
    String name = (String) rowValues[NAME_COLUMN];

    if (name != null)
    {
      ParameterDefinitionName parameterName = parameterDefinition.createName();
      parameterName.setValue(name);
      parameterDefinition.setName(parameterName);
    }

    String clazz = (String) rowValues[CLASS_COLUMN];

    if (clazz != null)
    {
      ValueEntity classEntity = parameterDefinition.createClazz();
      classEntity.setValue(clazz);
      parameterDefinition.setClazz(classEntity);
    }

    String value = (String) rowValues[VALUE_COLUMN];

    if (value != null)
    {
      ValueEntity valueEntity = parameterDefinition.createValue();
      valueEntity.setValue(value);
      parameterDefinition.setValue(valueEntity);
    }

    Boolean required = (Boolean) rowValues[REQUIRED_COLUMN];

    // A required element is added only for Boolean TRUE; FALSE and null both leave it out.
    if (required != null && required)
    {
      SimpleEntity parameterRequired = parameterDefinition.createParameterRequired();
      parameterDefinition.setParameterRequired(parameterRequired);
    }

    boundedTaskFlow.addInputParameterDefinition(parameterDefinition);
  }

  protected void applyRemovedRows(int[] rows)
  {
    BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(), getTargetElement());

    List<ParameterDefinition> parameterDefinitions = boundedTaskFlow.getInputParameterDefinitions();

    // The set makes lookup independent of the order and repetition of the selected rows. For
    // example, rows [2, 0, 2] become {0, 2}.
    Set<Integer> rowsAsSet = new HashSet<Integer>();

    for (int row : rows)
    {
      rowsAsSet.add(row);
    }

    int i = 0;
    // Each definition's position in the list fetched at the start is tested against the selected
    // rows.
    for (ParameterDefinition parameterDefinition : parameterDefinitions)
    {
      if (rowsAsSet.contains(i))
      {
        boundedTaskFlow.removeInputParameterDefinition(parameterDefinition);
      }
      
      ++i;
    }
  }

  protected void applyChangedValue(int row, int column, Object value)
  {
    BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(), getTargetElement());

    List<ParameterDefinition> parameterDefinitions = boundedTaskFlow.getInputParameterDefinitions();

    // The row index must be within the current list of definitions, or get throws.
    ParameterDefinition parameterDefinition = parameterDefinitions.get(row);

    switch (column)
    {
    case NAME_COLUMN:
      // For the name, class and value columns, a missing child is created and attached before its
      // value is set, so editing an empty cell works.
      ParameterDefinitionName parameterName = parameterDefinition.getName();

      if (parameterName == null)
      {
        parameterName = parameterDefinition.createName();
        parameterDefinition.setName(parameterName);
      }

      parameterName.setValue((String) value);
      break;
    case CLASS_COLUMN:
      ValueEntity classEntity = parameterDefinition.getClazz();

      if (classEntity == null)
      {
        classEntity = parameterDefinition.createClazz();
        parameterDefinition.setClazz(classEntity);
      }

      classEntity.setValue((String) value);
      break;
    case VALUE_COLUMN:
      ValueEntity valueEntity = parameterDefinition.getValue();

      if (valueEntity == null)
      {
        valueEntity = parameterDefinition.createValue();
        parameterDefinition.setValue(valueEntity);
      }

      valueEntity.setValue((String) value);
      break;
    case REQUIRED_COLUMN:
      SimpleEntity requiredEntity = parameterDefinition.getParameterRequired();

      // TRUE ensures a required element exists and FALSE removes it. Setting the same state twice
      // changes nothing.
      if ((Boolean) value)
      {
        if (requiredEntity == null)
        {
          requiredEntity = parameterDefinition.createParameterRequired();
          parameterDefinition.setParameterRequired(requiredEntity);
        }
      }
      else
      {
        if (requiredEntity != null)
        {
          parameterDefinition.removeParameterRequired(requiredEntity);
        }
      }
      
      break;
    // Unknown column indexes are ignored.
    default:
      break;      
    }
  }

  @Override
  protected Class<?> getColumnClass(int column)
  {
    switch (column)
    {
      case NAME_COLUMN:
      case CLASS_COLUMN:
      case VALUE_COLUMN:
        return String.class;
      case REQUIRED_COLUMN:
        return Boolean.class;
      default:
        // Only columns outside the four known indexes fall back to the superclass's column class.
        return super.getColumnClass(column);
    }      
  }

  /**
   * Table title text, loaded from the resource bundle.
   */
  private static final String TITLE_TEXT = AdfcSourceArb.getString(264);

  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;

  /**
   * Column order here must match the NAME, CLASS, VALUE and REQUIRED index constants below.
   */
  private static final XmlKey COLUMN_XML_KEYS[] = {XmlConstants.INPUT_PARAMETER_DEFINITION_NAME_XML_KEY,
                                                   XmlConstants.INPUT_PARAMETER_DEFINITION_CLASS_XML_KEY,
                                                   XmlConstants.INPUT_PARAMETER_DEFINITION_VALUE_XML_KEY, 
                                                   XmlConstants.INPUT_PARAMETER_DEFINITION_REQUIRED_XML_KEY};

  /**
   * Marks only the name column as required, one flag per entry in COLUMN_XML_KEYS.
   */
  private static final boolean COLUMN_REQUIREDS[] = {true, false, false, false};

  private static final int NAME_COLUMN = 0;
  private static final int CLASS_COLUMN = 1;
  private static final int VALUE_COLUMN = 2; 
  private static final int REQUIRED_COLUMN = 3;

  /**
   * Derived from the key array, so it equals 4 and each row array is sized by it.
   */
  private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;
}
