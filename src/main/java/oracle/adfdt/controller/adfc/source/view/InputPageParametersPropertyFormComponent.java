/*
 * Backs a two-column table (from-value, to-value) whose rows are the input-page-parameter children
 * of the target view, matched by position in getInputPageParameters. Each callback builds a new
 * View over the target element, so edits go straight to the XML with no cached copy. It follows
 * the same pattern as the bookmark url-parameter table but has no intermediate container element
 * to create. New rows start empty, and both columns are typed as String.
 */
package oracle.adfdt.controller.adfc.source.view;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

/**
 * A <code>XmlTablePropertyFormComponent</code> subclass for the View
 * "input-page-parameters" property.  It interacts with the
 * <code>InputPageParameter</code> entities of a <code>View</code>.
 */
public class InputPageParametersPropertyFormComponent extends
                                                  XmlTablePropertyFormComponent
{
  public InputPageParametersPropertyFormComponent()
  {
    super(TITLE_TEXT,
          LOCATOR_XML_KEY,
          COLUMN_XML_KEYS,
          COLUMN_REQUIREDS);
  }

  /*
   * XmlTablePropertyFormComponent methods
   */

  protected Object[][] getInitialValues()
  {
    View view = new View(getXmlModel(), getTargetElement());
    List<InputPageParameter> inputPageParameters = view.getInputPageParameters();
    // One row per parameter; a parameter without a given child gets a null cell.
    Object[][] initialValues = new Object[inputPageParameters.size()][NUMBER_OF_COLUMNS];
    int i = 0;

    for (InputPageParameter inputPageParameter : inputPageParameters)
    {
      initialValues[i] = new Object[NUMBER_OF_COLUMNS];

      ValueEntity fromValue = inputPageParameter.getFromValue();

      if (fromValue != null)
      {
        initialValues[i][FROM_VALUE_COLUMN] = fromValue.getValue();
      }

      ValueEntity toValue = inputPageParameter.getToValue();

      if (toValue != null)
      {
        initialValues[i][TO_VALUE_COLUMN] = toValue.getValue();
      }

      i++;
    }

    return initialValues;
  }

  protected Object[] createDefaultValues()
  {
    // Both cells start null; no unique default is needed here.
    return new Object[NUMBER_OF_COLUMNS];
  }

  protected void applyAddedRow(Object[] values)
  {
    View view = new View(getXmlModel(), getTargetElement());
    InputPageParameter inputPageParameter = view.createInputPageParameter();
    String fromValue = (String)values[FROM_VALUE_COLUMN];

    // Empty cells produce no child element, so a row with both cells null adds a bare
    // input-page-parameter.
    if (fromValue != null)
    {
      ValueEntity from = inputPageParameter.createFromValue();

      from.setValue(fromValue);
      inputPageParameter.setFromValue(from);
    }

    String toValue = (String)values[TO_VALUE_COLUMN];

    if (toValue != null)
    {
      ValueEntity to = inputPageParameter.createToValue();

      to.setValue(toValue);
      inputPageParameter.setToValue(to);
    }

    // Appended last, which keeps table row order equal to list order.
    view.addInputPageParameter(inputPageParameter);
  }

  /**
   * Removes parameters whose list positions appear in rows. The set makes duplicate indices
   * harmless, and indices past the end are ignored.
   */
  protected void applyRemovedRows(int[] rows)
  {
    View view = new View(getXmlModel(), getTargetElement());
    List<InputPageParameter> inputPageParameters = view.getInputPageParameters();
    Set<Integer> rowsAsSet = new HashSet<Integer>();

    for (int row : rows)
    {
      rowsAsSet.add(row);
    }

    int i = 0;

    for (InputPageParameter inputPageParameter : inputPageParameters)
    {
      if (rowsAsSet.contains(i))
      {
        view.removeInputPageParameter(inputPageParameter);
      }

      i++;
    }
  }

  protected void applyChangedValue(int row, int column, Object value)
  {
    View view = new View(getXmlModel(), getTargetElement());
    List<InputPageParameter> inputPageParameters = view.getInputPageParameters();
    // Row indices must lie within the current list; the row is found by position only.
    InputPageParameter inputPageParameter = inputPageParameters.get(row);
    ValueEntity valueEntity;

    switch (column)
    {
    case FROM_VALUE_COLUMN: {
      valueEntity = inputPageParameter.getFromValue();

      // A missing from-value element is created and attached before its text is set.
      if (valueEntity == null)
      {
        valueEntity = inputPageParameter.createFromValue();
        inputPageParameter.setFromValue(valueEntity);
      }

      valueEntity.setValue((String)value);

      break;
    }
    case TO_VALUE_COLUMN: {
      valueEntity = inputPageParameter.getToValue();

      // The to-value works the same way, so editing either column on an empty cell adds that
      // element.
      if (valueEntity == null)
      {
        valueEntity = inputPageParameter.createToValue();
        inputPageParameter.setToValue(valueEntity);
      }

      valueEntity.setValue((String)value);

      break;
    }
    }
  }

  @Override
  protected Class<?> getColumnClass(int column)
  {
    // Declares both known columns as String; any other index falls back to the superclass.
    switch (column)
    {
    case FROM_VALUE_COLUMN:
    case TO_VALUE_COLUMN:
    {
      return String.class;
    }
    default:
    {
      return super.getColumnClass(column);
    }
    }
  }

  private static final String TITLE_TEXT = AdfcSourceArb.getString(292);
  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;
  private static final XmlKey[] COLUMN_XML_KEYS =
    new XmlKey[] { XmlConstants.INPUT_PAGE_PARAMETER_FROM_VALUE_XML_KEY, XmlConstants.INPUT_PAGE_PARAMETER_TO_VALUE_XML_KEY };
  /**
   * Both columns are required, in the same order as COLUMN_XML_KEYS.
   */
  private static final boolean[] COLUMN_REQUIREDS = new boolean[] { true, true };
  private static final int FROM_VALUE_COLUMN = 0;
  private static final int TO_VALUE_COLUMN = 1;
  /**
   * Equals the number of column keys (2); the index constants must stay below it.
   */
  private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;
}
