package oracle.adfdt.controller.adfc.flateditor.gui;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.model.XmlView;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

/**
 * The user interface for the Activities panel of the ADF Controller
 * flat editor.
 * <p/>
 */
public class ActivitiesGui extends BaseTableGui {

  /**
   * Constructs a ActivityGui for the specified view.
   *
   * @param view
   */
  public ActivitiesGui(XmlView view) {
    super(view);
  }

  /** see superclass doc */
  protected synchronized XmlTableModel createTableModel() {
    return new ActivityTableModel(getView());
  }

  /**
   * Gets the table for editing. We add a special cell editor for activity id
   * fields.
   */
  public JTable getComponent() {
    // Each call installs a new activity id editor on the name column of the component returned by
    // the superclass.
    JTable component = super.getComponent();

    XmlCellEditor activityIdEditor =
      new BaseTableCellEditor(this, XmlConstants.ACTIVITY_ID_XML_KEY);
    TableColumnModel colModel = component.getColumnModel();
    // The index is the model column, so this assumes the view columns are not reordered before the
    // editor is set.
    TableColumn activityIdColumn = colModel.getColumn(ActivityTableModel.NAME_COLUMN);
    activityIdColumn.setCellEditor(activityIdEditor);

    return component;
  }
}
