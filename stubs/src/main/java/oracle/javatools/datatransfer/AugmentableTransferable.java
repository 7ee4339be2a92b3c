// Stands in for the host IDE's transferable that plugins can add data infos to.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AugmentableTransferable implements ExtendedTransferable
{
  private final List<TransferDataInfo> mInfos = new ArrayList<TransferDataInfo>();

  public void augment(TransferDataInfo info)
  {
    mInfos.add(info);
  }

  public List<TransferDataInfo> getDataInfos(DataFlavor flavor)
  {
    List<TransferDataInfo> infos = new ArrayList<TransferDataInfo>();
    for (TransferDataInfo info : mInfos)
    {
      if (flavor == null || flavor.equals(info.getDataFlavor()))
      {
        infos.add(info);
      }
    }
    return infos;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    Set<DataFlavor> flavors = new LinkedHashSet<DataFlavor>();
    for (TransferDataInfo info : mInfos)
    {
      flavors.add(info.getDataFlavor());
    }
    return flavors.toArray(new DataFlavor[0]);
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return !getDataInfos(flavor).isEmpty();
  }

  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException
  {
    List<TransferDataInfo> infos = getDataInfos(flavor);
    if (infos.isEmpty())
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return infos.get(0).getData(FetchMode.STANDARD, false);
  }
}
