/*
 * Builds the metadata resources table on top of BaseTableGui: createTableModel supplies a
 * MetadataResourceTableModel, and getComponent takes the base table and installs an XML-aware cell
 * editor on its only column.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlView;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

public class MetadataResourcesGui extends BaseTableGui
{
  public MetadataResourcesGui(XmlView view)
  {
    super(view);
  }
  
  @Override
  public JTable getComponent() 
  {
    JTable table = super.getComponent();

    XmlContext xmlContext = getView().getContext();
    TaskFlowElementResolver resolver = new TaskFlowElementResolver(getView());

    // The editor is keyed to the metadata resource XML definition and resolves elements through
    // the task flow resolver; STOP_CELL_EDITING makes a focus loss stop editing instead of
    // cancelling it.
    XmlCellEditor cellEditor =
      new XmlCellEditor(xmlContext, XmlConstants.METADATA_RESOURCE_XML_KEY, null, resolver, null,
                        XmlCellEditor.FocusLostBehavior.STOP_CELL_EDITING);

    TableColumnModel columnModel = table.getColumnModel();
    TableColumn column = columnModel.getColumn(MetadataResourceTableModel.METADATA_RESOURCE_COLUMN);
        column.setCellEditor(cellEditor);
    return table;
  }

  @Override
  protected synchronized XmlTableModel createTableModel()
  {
    return new MetadataResourceTableModel(getView());
  }
}
