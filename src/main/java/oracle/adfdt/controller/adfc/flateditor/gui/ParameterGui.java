/*
 * Builds the input parameter table on BaseTableGui, with createTableModel supplying a
 * ParameterTableModel. getComponent then gives the name, class and value columns each their own
 * BaseTableCellEditor, keyed to the matching parameter XML definition.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.model.XmlView;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

public class ParameterGui extends BaseTableGui
{
  public ParameterGui(XmlView view)
  {
    super(view);
  }
  
  @Override
  public JTable getComponent() 
  {
    JTable table = super.getComponent();

    XmlCellEditor nameEditor = new BaseTableCellEditor(this, XmlConstants.INPUT_PARAMETER_DEFINITION_NAME_XML_KEY);
    XmlCellEditor classEditor = new BaseTableCellEditor(this, XmlConstants.INPUT_PARAMETER_DEFINITION_CLASS_XML_KEY);
    XmlCellEditor valueEditor = new BaseTableCellEditor(this, XmlConstants.INPUT_PARAMETER_DEFINITION_VALUE_XML_KEY);

    // The required column gets no editor here; because the model reports Boolean for that column,
    // JTable falls back to its default Boolean editor, a check box.
    TableColumnModel columnModel = table.getColumnModel();
    TableColumn column;
    
    column = columnModel.getColumn(ParameterTableModel.NAME_COLUMN);
    column.setCellEditor(nameEditor);
    
    column = columnModel.getColumn(ParameterTableModel.CLASS_COLUMN);
    column.setCellEditor(classEditor);
    
    column = columnModel.getColumn(ParameterTableModel.VALUE_COLUMN);
    column.setCellEditor(valueEditor);

    return table;
  }

  @Override
  protected synchronized XmlTableModel createTableModel()
  {
    return new ParameterTableModel(getView());
  }
}
