package oracle.adfdt.controller.adfc.source.urlview;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

/**
 * The UrlViewUrlParametersPropertyFormComponent is an implementation
 * of XmlTablePropertyFormComponent useful for modifying a URL parameter in an
 * URL view.
 */
public class UrlViewUrlParametersPropertyFormComponent extends XmlTablePropertyFormComponent
{
  /**
   * Creates an UrlViewUrlParametersPropertyFormComponent to render the URL
   * parameters of an URL view. Each rendered URL parameter has a name column,
   * a value column and a converter column.
   */
  public UrlViewUrlParametersPropertyFormComponent()
  {
    // The three column arrays must stay the same length and in the same order as NAME_COLUMN,
    // VALUE_COLUMN and CONVERTER_COLUMN.
    super(TITLE_TEXT, LOCATOR_XML_KEY, COLUMN_XML_KEYS, COLUMN_REQUIREDS);
  }

  /**
   * Returns the initial values of the URL parameters of an URL view.
   *
   * @return the initial values of the URL parameters of an URL view
   *         as an Object[][] array. An array element consists of an object
   *         array with an URL parameter'a name, an URL parameter'a value
   *         and an URL parameter'a converter.
   */
  protected Object[][] getInitialValues()
  {
    UrlView urlView = new UrlView(getXmlContext(),
                                  getTargetElement());

    List<UrlViewUrlParameter> urlParameters = urlView.getUrlParameters();
    // Each row has one entry per column; a child that is absent leaves its cell null.
    Object[][]                initialValues = new Object[urlParameters.size()][NUMBER_OF_COLUMNS];

    int i = 0;

    for (UrlViewUrlParameter urlParameter : urlParameters)
    {
      initialValues[i] = new Object[NUMBER_OF_COLUMNS];

      UrlViewUrlParameterName name = urlParameter.getName();
      if (name != null)
      {
        initialValues[i][NAME_COLUMN] = name.getValue();
      }

      ValueEntity value = urlParameter.getValue();
      if (value != null)
      {
        initialValues[i][VALUE_COLUMN] = value.getValue();
      }

      ValueEntity converter = urlParameter.getConverter();
      if (converter != null)
      {
        initialValues[i][CONVERTER_COLUMN] = converter.getValue();
      }

      i++;
    }

    return initialValues;
  }

  /**
   * Creates default values for the URL parameters of an URL view.
   *
   * @return a default value as a Object[] object, holding a default value
   *         for an URL parameter name that is not yet used.
   */
  protected Object[] createDefaultValues()
  {
    Object[] defaultValues = new Object[NUMBER_OF_COLUMNS];

    UrlView urlView = new UrlView(getXmlContext(),
                                  getTargetElement());

    List<UrlViewUrlParameter> urlParameters = urlView.getUrlParameters();

    int i = 0;

    // Tries urlParameter1, urlParameter2 and so on until a name is free; with urlParameter1 and
    // urlParameter2 taken, the result is urlParameter3. The loop always ends, since there are only
    // finitely many names in use.
    do
    {
      i++;

      defaultValues[NAME_COLUMN] = FastMessageFormat.formatMessage(DEFAULT_URL_PARAMETER_NAME_PATTERN, Integer.toString(i));

      boolean unique = true;

      for (UrlViewUrlParameter urlParameter : urlParameters)
      {
        UrlViewUrlParameterName name = urlParameter.getName();

        // Parameters without a name child are skipped, so they never block a candidate name.
        if ((name != null) && (defaultValues[NAME_COLUMN].equals(name.getValue())))
        {
          unique = false;
        }
      }
      if (unique)
      {
        break;
      }
    } while (true);

    return defaultValues;
  }

  /**
   * Applies an added URL parameter for an URL view that is represented by
   * an object array where item 0 is the URL parameter'a name,
   * item 1 is the URL parameter'a value and item 2 is the
   * URL parameter'a converter.
   *
   * @param   item   an object array representing the added URL parameter.
   */
  protected void applyAddedRow(Object[] item)
  {
    UrlView urlView = new UrlView(getXmlContext(),
                                  getTargetElement());

    UrlViewUrlParameter urlParameter = urlView.createUrlParameter();

    // Items follow the column order name, value, converter; a null cell creates no child element.
    String nameValue = (String)item[0];
    if (nameValue != null)
    {
      UrlViewUrlParameterName name = urlParameter.createName();
      name.setValue(nameValue);
      urlParameter.setName(name);
    }

    String valueValue = (String)item[1];
    if (valueValue != null)
    {
      ValueEntity value = urlParameter.createValue();
      value.setValue(valueValue);
      urlParameter.setValue(value);
    }

    String converterValue = (String)item[2];
    if (converterValue != null)
    {
      ValueEntity converter = urlParameter.createConverter();
      converter.setValue(converterValue);
      urlParameter.setConverter(converter);
    }

    // The parameter is attached only after its children are filled in.
    urlView.addUrlParameter(urlParameter);
  }

  /**
   * Applies removed URL parameters for an URL view that are represented as an
   * array of indices of the corresponding URL parameters.
   *
   * @param   indices   an array of indices of the corresponding URL parameters.
   */
  protected void applyRemovedRows(int[] indices)
  {
    UrlView urlView = new UrlView(getXmlContext(),
                                  getTargetElement());
    List<UrlViewUrlParameter> urlParameters = urlView.getUrlParameters();

    // A set makes the membership test per row independent of how many indices are given, and
    // duplicate indices count once.
    Set<Integer> rowsAsSet = new HashSet<Integer>();
    for(int row: indices)
    {
      rowsAsSet.add(row);
    }

    // The index counts positions in the list as fetched before any removal, so it matches the rows
    // shown in the table.
    int i = 0;

    for (UrlViewUrlParameter urlParameter : urlParameters)
    {
      if (rowsAsSet.contains(i))
      {
        urlView.removeUrlParameter(urlParameter);
      }
      i++;
    }
  }

  /**
   * Applies the changed value of a column for an URL view that is represented
   * by a column index, a row index and the changed value.
   *
   * @param   rowIndex   the row index of the changed column value.
   * @param   columnIndex   the column index of the changed value.
   * @param   value   the changed value for this property.
   */
  protected void applyChangedValue(int    rowIndex,
                                   int    columnIndex,
                                   Object value)
  {
    UrlView urlView = new UrlView(getXmlContext(),
                                  getTargetElement());

    List<UrlViewUrlParameter> urlParameters = urlView.getUrlParameters();

    // rowIndex must be a valid position in the current parameter list, or get throws.
    UrlViewUrlParameter urlParameter = urlParameters.get(rowIndex);

    switch (columnIndex)
    {
      case NAME_COLUMN:
        UrlViewUrlParameterName name = urlParameter.getName();
        // The name child is created and attached on first edit if it does not yet exist.
        if (name == null)
        {
          name = urlParameter.createName();
          urlParameter.setName(name);
        }
        name.setValue((String)value);
        break;
      case VALUE_COLUMN:
        ValueEntity targetValue = urlParameter.getValue();
        if (targetValue == null)
        {
          targetValue = urlParameter.createValue();
          urlParameter.setValue(targetValue);
        }
        targetValue.setValue((String)value);
        break;
      case CONVERTER_COLUMN:
        ValueEntity converter = urlParameter.getConverter();
        if (converter == null)
        {
          converter = urlParameter.createConverter();
          urlParameter.setConverter(converter);
        }
        converter.setValue((String)value);
        break;
      // Any column index outside the three known columns is ignored.
      default:
        break;
    }
  }

  private static final String TITLE_TEXT = AdfcSourceArb.getString(288);
  private static final String DEFAULT_URL_PARAMETER_NAME_PATTERN = "urlParameter{0}";

  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;

  private static final XmlKey[] COLUMN_XML_KEYS = {XmlConstants.URL_PARAMETER_NAME_XML_KEY,
                                                   XmlConstants.URL_PARAMETER_VALUE_XML_KEY,
                                                   XmlConstants.URL_PARAMETER_CONVERTER_XML_KEY};
  /**
   * The name and value columns are required and the converter column is optional.
   */
  private static final boolean[] COLUMN_REQUIREDS = {true,
                                                     true,
                                                     false};

  private static final int NAME_COLUMN = 0;
  private static final int VALUE_COLUMN = 1;
  private static final int CONVERTER_COLUMN = 2;

  /**
   * Derived from the key array, so a new column added there changes the row width everywhere.
   */
  private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;
}
