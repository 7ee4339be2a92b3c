package oracle.adfdt.controller.adfc.flateditor.gui;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.facade.SetActivityIdTask;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class contains the table model for the Activities tab within the ADF
 * Controller flat editor.
 * <p/>
 */
public class ActivityTableModel extends XmlTableModel {
  /** Index of the column that holds the activity types */
  public static final int ACTIVITY_TYPE_COLUMN = 0;

  /** Index of the column that holds the name of an activity */
  public static final int NAME_COLUMN = 1;
  
  /**
   * Creates a new ActivityTableModel.
   *
   * @param view the provided view
   */
  public ActivityTableModel(XmlView view) {
    super(view);
  }

  /** see superclass doc */
  public String getColumnName(int column) {
    String colName = null;
    
    switch (column) {
      case ACTIVITY_TYPE_COLUMN:
        colName = AdfcFlatEditorArb.getString(49);
        break;

      case NAME_COLUMN:
        colName = AdfcFlatEditorArb.getString(48);
        break;
    }
   
    return colName;
  }

  /**
   * Returns the number of columns to be displayed by the table model.
   * @return 2 for the activity type column and the name column
   */
  public int getColumnCount() {
    // Must match the two column constants, 0 and 1.
    return 2;
  }

  /** see superclass doc */
  protected Object getValue(Element element, int col) {
    Object rv = null;

    switch (col) {
    case ACTIVITY_TYPE_COLUMN:
      // The type column shows the element's XML key, not a text name.
      rv = getView().getNodeXmlKey(element);
      break;

    case NAME_COLUMN:
      rv =
          XmlUtils.getAttribute(getView(), element, "id"); 
      break;
    }

    return rv;
  }

  /** see superclass doc */
  protected Node getNodeForCell(int rowIndex, int columnIndex) {
    Node rowNode = getElementAt(rowIndex);
    Node node = null;

    switch (columnIndex) {
    case ACTIVITY_TYPE_COLUMN:
        node = rowNode;
        break;

    case NAME_COLUMN:
      NamedNodeMap attrs = rowNode.getAttributes();
      // Returns null when the element has no id attribute, which makes the name cell read-only.
      node = attrs.getNamedItem("id");
      break;
    }

    return node;
  }

  /** see superclass doc */
  public boolean isCellEditable(int row, int column) {
    boolean rv = false;
    // Only the name column is editable, and only when its id attribute exists and is not
    // immutable.
    if (column == NAME_COLUMN) {
      Node node = getNodeForCell(row, column);
      if (node != null && !isImmutable(node)) {
        rv = true;
      }
    }

    return rv;
  }

  /** see superclass doc */
  public void setValueAt(Object value, int row, int column) {
    // The old id is read before the change because the rename task needs it to find the activity.
    Object oldValue = getValueAt(row, column);

    switch (column) {
        case NAME_COLUMN:
            String valString = (String) value;
            
            // Null or empty names are ignored, so an id can never be cleared through the table.
            if ((valString != null) && (valString.length() > 0)) {            
                
                TaskFlow parent = AdfcSingleViewUtils.getSingleTaskFlow(getView(), true);                
                // Renaming goes through the task flow rather than writing the attribute directly,
                // using the old and new ids.
                SetActivityIdTask.run(getView(), parent, (String) oldValue, (String) value);
            }            
            break;

        default:
            break;
    }
  }
}
