// Stands in for the host IDE's table model with per-column alignment and sorting.
package oracle.javatools.controls.nicetable;

import java.util.Comparator;

import javax.swing.table.TableModel;

public interface NiceTableModel extends TableModel
{
  int getColumnAlignment(int column);

  Comparator getColumnSortComparator(int column);
}
