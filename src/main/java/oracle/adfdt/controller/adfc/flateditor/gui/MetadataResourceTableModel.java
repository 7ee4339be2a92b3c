/*
 * Presents each metadata resource element as one row of a single-column table, where the cell
 * shows the element's own text. Rows come from the XmlTableModel base through getElementAt, and
 * cell values are read through getValue. Issue lookup goes through getNodeForCell. Edits are
 * written back by wrapping the row element in a ValueEntity and passing it to
 * SetMetadataResourceTask, after which the cell is reported as updated.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.facade.SetMetadataResourceTask;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MetadataResourceTableModel extends XmlTableModel
{
  /**
   * Index of the metadata resource column
   */
  public static final int METADATA_RESOURCE_COLUMN = 0;


  /**
   * Constructor
   */
  public MetadataResourceTableModel(XmlView view)
  {
    super(view);
  }

  @Override
  public String getColumnName(int column)
  {
    switch (column)
    {
      case METADATA_RESOURCE_COLUMN:
        return AdfcFlatEditorArb.getString(64);
      default:
        return null;
    }
  }

  @Override
  public int getColumnCount()
  {
    return 1;
  }

  @Override
  protected Object getValue(
    Element elem, int col)
  {
    Object value = null;
    switch (col)
    {
      case METADATA_RESOURCE_COLUMN:
        // The row element itself holds the resource text, so no child lookup is needed; any other
        // column leaves the value null.
        value = XmlUtils.getText(getView(), elem);
        break;
      }
      return value;
  }

  @Override
  protected Node getNodeForCell(int row, int col)
  {
    Element parent = (Element)getElementAt(row);
    Node node = null;
    switch (col)
    {
      case METADATA_RESOURCE_COLUMN:
        // Issues are reported against the row element, the same node whose text the cell shows.
        node = parent;
        break;
      default:
        break;
    }
    return node;
  }

  @Override
  public void setValueAt(
    Object value,
    int row,
    int col)
  {
    Element element = (Element)getElementAt(row);

    switch (col)
    {
      case METADATA_RESOURCE_COLUMN:
        ValueEntity entity = new ValueEntity(getView().getContext(), element);
        SetMetadataResourceTask.run(getView(), entity, (String)value);
        break;

      default:
        break;
    }

    fireTableCellUpdated(row, col);
  }
}
