/*
 * Backs a three-column table (name, value, converter) whose rows are the url-parameter children of
 * the target view's bookmark. Row i is the i-th entry of getBookmarkUrlParameters, and every
 * callback finds it again by that position. Each callback builds a fresh View wrapper over the
 * target element and re-reads the bookmark, so no model state is cached between calls. Adding the
 * first row creates the bookmark if it is missing.
 */
package oracle.adfdt.controller.adfc.source.view;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

public class BookmarkUrlParametersPropertyFormComponent extends
                                                        XmlTablePropertyFormComponent
{
  public BookmarkUrlParametersPropertyFormComponent()
  {
    // Passes the column keys and their required flags in the same order as the column index
    // constants; name and value are required, converter is optional.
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
    View view = new View(getXmlContext(), getTargetElement());
    Bookmark bookmark = view.getBookmark();

    if (bookmark != null)
    {
      List<BookmarkUrlParameter> bookmarkUrlParameters = bookmark.getBookmarkUrlParameters();
      // One row per existing parameter, NUMBER_OF_COLUMNS (3) cells each.
      Object[][] initialValues = new Object[bookmarkUrlParameters.size()][NUMBER_OF_COLUMNS];
      int i = 0;
      
      for (BookmarkUrlParameter bookmarkUrlParameter : bookmarkUrlParameters)
      {
        initialValues[i] = new Object[NUMBER_OF_COLUMNS];
        BookmarkUrlParameterName name = bookmarkUrlParameter.getName();
        
        // A missing child element leaves its cell null rather than an empty string.
        if (name != null)
        {
          initialValues[i][NAME_COLUMN] = name.getValue();
        }
        
        ValueEntity value = bookmarkUrlParameter.getValue();
        
        if (value != null)
        {
          initialValues[i][VALUE_COLUMN] = value.getValue();
        }
        
        ValueEntity converter = bookmarkUrlParameter.getConverter();
        
        if (converter != null)
        {
          initialValues[i][CONVERTER_COLUMN] = converter.getValue();
        }
        
        i++;
      }
      
      return initialValues;
    }
    else
    {
      // With no bookmark the table shows zero rows, but it keeps its three-column shape.
      return new Object[0][NUMBER_OF_COLUMNS];
    }
  }

  /**
   * Only the name cell gets a default; value and converter start as null.
   */
  protected Object[] createDefaultValues()
  {
    Object[] defaultValues = new Object[NUMBER_OF_COLUMNS];
    View view = new View(getXmlContext(), getTargetElement());
    Bookmark bookmark = view.getBookmark();

    if (bookmark != null)
    {
      List<BookmarkUrlParameter> bookmarkUrlParameters = bookmark.getBookmarkUrlParameters();
      int i = 0;
      boolean unique;

      do
      {
        i++;
        // Tries urlParameter1, urlParameter2, and so on until a name is free. For example, with
        // existing names urlParameter1 and urlParameter3, i=1 clashes and i=2 passes, giving
        // urlParameter2. The loop ends because the list is finite.
        defaultValues[NAME_COLUMN] = FastMessageFormat.formatMessage(DEFAULT_URL_PARAMETER_NAME_PATTERN,
                                                                     Integer.toString(i));
        unique = true;

        for (BookmarkUrlParameter bookmarkUrlParameter : bookmarkUrlParameters)
        {
          BookmarkUrlParameterName name = bookmarkUrlParameter.getName();

          // Parameters without a name child can never clash.
          if (name != null && defaultValues[NAME_COLUMN].equals(name.getValue()))
          {
            unique = false;
          }
        }
      } while (!unique);
    }
    else
    {
      // Without a bookmark nothing can clash, so the first candidate is used directly.
      defaultValues[NAME_COLUMN] = FastMessageFormat.formatMessage(DEFAULT_URL_PARAMETER_NAME_PATTERN, Integer.toString(1));
    }

    return defaultValues;
  }

  protected void applyAddedRow(Object[] values)
  {
    View view = new View(getXmlContext(), getTargetElement());
    Bookmark bookmark = view.getBookmark();
    
    // The first row added to a view lacking a bookmark creates and attaches one, so later calls
    // find it.
    if (bookmark == null)
    {
      bookmark = view.createBookmark();
      view.setBookmark(bookmark);
    }
    
    BookmarkUrlParameter bookmarkUrlParameter = bookmark.createBookmarkUrlParameter();
    
    String nameValue = (String)values[NAME_COLUMN];
    
    // Only non-null cells become child elements, so an empty converter cell adds no converter
    // element.
    if (nameValue != null)
    {
      BookmarkUrlParameterName name = bookmarkUrlParameter.createName();
      name.setValue(nameValue);
      bookmarkUrlParameter.setName(name);
    }
    
    String valueValue = (String)values[VALUE_COLUMN];
    
    if (valueValue != null)
    {
      ValueEntity value = bookmarkUrlParameter.createValue();
      value.setValue(valueValue);
      bookmarkUrlParameter.setValue(value);
    }
    
    String converterValue = (String)values[CONVERTER_COLUMN];
    
    if (converterValue != null)
    {
      ValueEntity converter = bookmarkUrlParameter.createConverter();
      converter.setValue(converterValue);
      bookmarkUrlParameter.setConverter(converter);
    }
    
    // Appending puts the new parameter last, matching the new last table row.
    bookmark.addBookmarkUrlParameter(bookmarkUrlParameter);
  }

  /**
   * Removes every parameter whose position in the list, as fetched at the start, is among the
   * given row indices. Duplicate indices collapse in the set, and out-of-range indices match
   * nothing.
   */
  protected void applyRemovedRows(int[] rows)
  {
    View view = new View(getXmlContext(), getTargetElement());
    Bookmark bookmark = view.getBookmark();

    if (bookmark != null)
    {
      List<BookmarkUrlParameter> bookmarkUrlParameters = bookmark.getBookmarkUrlParameters();
      Set<Integer> rowsAsSet = new HashSet<Integer>(); 
      
      for (int row : rows)
      {
        rowsAsSet.add(row);
      }
      
      int i = 0;
      
      for (BookmarkUrlParameter bookmarkUrlParameter : bookmarkUrlParameters)
      {
        if (rowsAsSet.contains(i))
        {
          bookmark.removeBookmarkUrlParameter(bookmarkUrlParameter);
        }
        
        i++;
      }
    }
  }

  protected void applyChangedValue(int row, int column, Object value)
  {
    View view = new View(getXmlContext(), getTargetElement());
    Bookmark bookmark = view.getBookmark();
    List<BookmarkUrlParameter> bookmarkUrlParameters = bookmark.getBookmarkUrlParameters();
    // Positional lookup; the row index must fall within the current parameter list.
    BookmarkUrlParameter bookmarkUrlParameter = bookmarkUrlParameters.get(row);
    
    switch(column)
    {
      case NAME_COLUMN:
      {
        BookmarkUrlParameterName name = bookmarkUrlParameter.getName();
        
        // Child elements are created on demand, so editing a cell that was empty adds the element.
        if (name == null)
        {
          name = bookmarkUrlParameter.createName();
          bookmarkUrlParameter.setName(name);
        }
        
        name.setValue((String)value);
        
        break;
      }
      case VALUE_COLUMN:
      {
        ValueEntity valueEntity = bookmarkUrlParameter.getValue();
        
        if (valueEntity == null)
        {
          valueEntity = bookmarkUrlParameter.createValue();
          bookmarkUrlParameter.setValue(valueEntity);
        }
        
        valueEntity.setValue((String)value);
        
        break;
      }
      case CONVERTER_COLUMN:
      {
        ValueEntity converter = bookmarkUrlParameter.getConverter();
        
        if (converter == null)
        {
          converter = bookmarkUrlParameter.createConverter();
          bookmarkUrlParameter.setConverter(converter);
        }
        
        converter.setValue((String)value);
        
        break;
      }
    }
  }

  /**
   * The title comes from the resource bundle by key.
   */
  private static final String TITLE_TEXT = AdfcSourceArb.getString(293);
  private static final String DEFAULT_URL_PARAMETER_NAME_PATTERN = "urlParameter{0}";
  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;
  private static final XmlKey[] COLUMN_XML_KEYS = new XmlKey[] {XmlConstants.URL_PARAMETER_NAME_XML_KEY, XmlConstants.URL_PARAMETER_VALUE_XML_KEY, XmlConstants.URL_PARAMETER_CONVERTER_XML_KEY};
  /**
   * Flags are positional: name and value are required, converter is not.
   */
  private static final boolean[] COLUMN_REQUIREDS = new boolean[] {true, true, false};
  private static final int NAME_COLUMN = 0;
  private static final int VALUE_COLUMN = 1;
  private static final int CONVERTER_COLUMN = 2;
  /**
   * Derived from the key array (3 here), so adding a key grows every row array.
   */
  private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;
}
