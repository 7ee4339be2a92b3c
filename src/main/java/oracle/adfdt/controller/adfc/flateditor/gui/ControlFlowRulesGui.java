/*
 * Shows control-flow cases in a three-column table built by BaseTableGui, and gives each column
 * its own BaseTableCellEditor keyed by the matching XML constant. The rows come from a
 * ControlFlowRulesTableModel created on first request.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.model.XmlView;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

public class ControlFlowRulesGui
  extends BaseTableGui
{
  public ControlFlowRulesGui(XmlView view)
  {
    super(view);
  }
  
  public JTable getComponent()
  {
    // super.getComponent() builds the table only once. This override still creates new editors on
    // every call and reassigns them to the same columns.
    JTable jTable = super.getComponent();
    
    // create an editor for each of the table's columns.

    XmlCellEditor fromActivityEditor = new BaseTableCellEditor(this, XmlConstants.FROM_ACTIVITY_ID_XML_KEY);
    TableCellEditor fromOutcomeEditor = new BaseTableCellEditor(this, XmlConstants.FROM_OUTCOME_XML_KEY);
    XmlCellEditor toActivityEditor = new BaseTableCellEditor(this, XmlConstants.TO_ACTIVITY_ID_XML_KEY);
    
    // use the editors for the columns as follows:
    
    TableColumnModel columnModel = jTable.getColumnModel();
    TableColumn column;
    // Column indexes come from the model's constants, so they must stay in step with its
    // getColumnCount of 3.
    column = columnModel.getColumn(ControlFlowRulesTableModel.FROM_ACTIVITY_COLUMN); column.setCellEditor(fromActivityEditor);
    column = columnModel.getColumn(ControlFlowRulesTableModel.FROM_OUTCOME_COLUMN); column.setCellEditor(fromOutcomeEditor);
    column = columnModel.getColumn(ControlFlowRulesTableModel.TO_ACTIVITY_COLUMN); column.setCellEditor(toActivityEditor);

    return jTable;
  }
  
  /**
   * getTableModel calls this once, lazily, and caches the result.
   */
  protected synchronized XmlTableModel createTableModel()
  {
    return new ControlFlowRulesTableModel(getView());
  }
  
  
}
