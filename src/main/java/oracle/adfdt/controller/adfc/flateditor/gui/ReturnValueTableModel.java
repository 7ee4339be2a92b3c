/*
 * Maps each row element of the Return Values table to three cells, name, class and value, each
 * backed by the child element of that row with the same name. Reads go through getValue and
 * getNodeForCell. Edits go through setValueAt, which runs a SetSubNodeTextTask transaction against
 * the view and then tells the table that the cell changed.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A XmlTableModel for the "Return Values" table in the ADF Controller Flat
 * Editor.
 */
public class ReturnValueTableModel
  extends XmlTableModel
{
  public ReturnValueTableModel(XmlView xmlModel)
  {
    super(xmlModel);
  }

  // overridden to provide column names to the JTable
  @Override
  public String getColumnName(int column)
  {
    // Returns a localized header for each column index; any index outside 0 to 2 yields null.
    switch (column)
    {
      case NAME_COLUMN:
        return AdfcFlatEditorArb.getString(67);
      case CLASS_COLUMN:
        return AdfcFlatEditorArb.getString(68);
      case VALUE_COLUMN:
        return AdfcFlatEditorArb.getString(69);
    }
    return null;
  }

  // overridden to provide the proper number of columns to the JTable
  @Override
  public int getColumnCount()
  {
    // Must equal the number of column constants below, since the switches in this class handle
    // only indices 0, 1 and 2.
    return 3;
  }

  @Override
  protected Object getValue(Element elem, int col)
  {
    Object value = null;
    // The name cell gets the child's text, while the class and value cells get the child Element
    // itself; a missing child or an unknown column gives null.
    switch (col)
    {
      case NAME_COLUMN:
        value = XmlUtils.getChildElementText(getView(), elem, "name");
        break;
      case CLASS_COLUMN:
        value = XmlUtils.getChildElement(getView(), elem, "class");
        break;
      case VALUE_COLUMN:
        value = XmlUtils.getChildElement(getView(), elem, "value");
        break;
    }
    return value;
  }

  @Override
  protected Node getNodeForCell(int row, int col)
  {
    final Element elem = (Element)getElementAt(row);
    Node node = null;
    switch (col)
    {
      case NAME_COLUMN:
        node  = XmlUtils.getChildElement(getView(), elem, "name");
        break;
      case CLASS_COLUMN:
        node =  XmlUtils.getChildElement(getView(), elem, "class");
        break;
      case VALUE_COLUMN:
        node =  XmlUtils.getChildElement(getView(), elem, "value");
        break;
    }
    return node;
  }

  // overridden to support editing of the call-return values
  @Override
  public void setValueAt(Object value, int row, int col)
  {
    final Element parameterNode = (Element)getElementAt(row);

    // The value is cast to String, so editors must hand back strings. A null or empty string
    // clears the child's text, and only the class column passes true, so that its emptied child
    // element is removed as well.
    switch (col)
    {
      case NAME_COLUMN:
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_NAME, parameterNode,
                               "name",
                               (String)value).run(getView());
        break;
      case CLASS_COLUMN:
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_CLASS, parameterNode,
                               "class",
                               (String)value, true).run(getView());
        break;
      case VALUE_COLUMN:
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_VALUE, parameterNode,
                               "value",
                               (String)value).run(getView());
        break;
    }

    // Fired after the task has run, so the table repaints from the updated XML.
    fireTableCellUpdated(row, col);
  }

  public static final int NAME_COLUMN             = 0;
  public static final int CLASS_COLUMN            = 1;
  public static final int VALUE_COLUMN            = 2;

  private static final String TRANSACTION_NAME_SET_CLASS          = AdfcSourceArb.getString(122);
  private static final String TRANSACTION_NAME_SET_NAME           = AdfcSourceArb.getString(141);
  private static final String TRANSACTION_NAME_SET_VALUE          = AdfcSourceArb.getString(160);
}
