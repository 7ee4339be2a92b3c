// Stands in for the host IDE's transferable that lists its data infos by flavor.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.List;

public interface ExtendedTransferable extends Transferable
{
  List<TransferDataInfo> getDataInfos(DataFlavor flavor);
}
