/*
 * Sets up the Return Values table of the flat editor. It takes the table built by the base class
 * and gives each of its three columns a BaseTableCellEditor bound to the matching XmlConstants
 * key. The table is backed by a ReturnValueTableModel over the same XmlView.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.model.XmlView;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

/**
 * A module for the Flat Editor's Return Values Display/Edit user interface.
 */
public class ReturnValueGui extends BaseTableGui
{
  public ReturnValueGui(XmlView xmlView)
  {
    super(xmlView);
  }

  @Override
  public JTable getComponent()
  {
    JTable table = super.getComponent();

    // install custom cell editors for each column of the table
    XmlCellEditor nameEditor =
      new BaseTableCellEditor(this, XmlConstants.RETURN_VALUE_DEFINITION_NAME_XML_KEY);

    XmlCellEditor classEditor =
      new BaseTableCellEditor(this, XmlConstants.RETURN_VALUE_DEFINITION_CLASS_XML_KEY);

    XmlCellEditor valueEditor =
            new BaseTableCellEditor(this, XmlConstants.RETURN_VALUE_VALUE_XML_KEY);

    // Columns are looked up by the model's index constants 0, 1 and 2, so the table must already
    // hold all three columns that ReturnValueTableModel reports, or getColumn throws.
    TableColumnModel columnModel = table.getColumnModel();
    TableColumn      column      = columnModel.getColumn(ReturnValueTableModel.NAME_COLUMN);
    column.setCellEditor(nameEditor);

    column = columnModel.getColumn(ReturnValueTableModel.CLASS_COLUMN);
    column.setCellEditor(classEditor);

    column = columnModel.getColumn(ReturnValueTableModel.VALUE_COLUMN);
    column.setCellEditor(valueEditor);

    return table;
  }

  @Override
  protected synchronized XmlTableModel createTableModel()
  {
    return new ReturnValueTableModel(getView());
  }
}
