// Stands in for the host IDE's table of the overview editor: a JTable that may sort its rows.
package oracle.jdeveloper.xml.flat;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class FlatTable extends JTable
{
  public FlatTable(TableModel model)
  {
    super(model);
  }

  public void setSorted(boolean sorted)
  {
    setAutoCreateRowSorter(sorted);
  }

  public int convertRowToModelIndex(int viewRow)
  {
    return viewRow < 0 ? viewRow : convertRowIndexToModel(viewRow);
  }

  public int convertRowToViewIndex(int modelRow)
  {
    return modelRow < 0 ? modelRow : convertRowIndexToView(modelRow);
  }

  /** The view row to select once the given view rows are deleted: the row after the first deleted one. */
  public int nextSelectedRowAfterDelete(int[] deletedRows)
  {
    int remaining = getRowCount() - deletedRows.length;
    if (deletedRows.length == 0 || remaining <= 0)
    {
      return -1;
    }
    int first = deletedRows[0];
    for (int row : deletedRows)
    {
      first = Math.min(first, row);
    }
    return Math.min(first, remaining - 1);
  }

  public JScrollPane getScrollPaneForTable()
  {
    if (mScrollPane == null)
    {
      mScrollPane = new JScrollPane(this);
    }
    return mScrollPane;
  }

  public void setMinVisibleRowCount(int rows)
  {
    mMinVisibleRows = rows;
    resizeViewport();
  }

  public void setMaxVisibleRowCount(int rows)
  {
    mMaxVisibleRows = rows;
    resizeViewport();
  }

  /** Sizes the viewport to the row count, within the minimum and maximum visible rows. */
  public void resizeViewport()
  {
    int rows = Math.max(mMinVisibleRows, Math.min(mMaxVisibleRows, getRowCount()));
    setPreferredScrollableViewportSize(new Dimension(getPreferredSize().width, rows * getRowHeight()));
  }

  /** Ends an edit in progress, keeping its value; false if the editor refuses. */
  public boolean stopCellEditing()
  {
    return getCellEditor() == null || getCellEditor().stopCellEditing();
  }

  public void scrollToSelection()
  {
    int row = getSelectedRow();
    if (row >= 0)
    {
      scrollRectToVisible(getCellRect(row, 0, true));
    }
  }

  private JScrollPane mScrollPane;
  private int mMinVisibleRows = 1;
  private int mMaxVisibleRows = Integer.MAX_VALUE;
}
