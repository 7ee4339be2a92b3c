// Stands in for the host IDE's plugin that derives new data infos from those of one flavor.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.List;

public abstract class AbstractTransformingDataTransferPlugin
{
  protected abstract DataFlavor getSourceFlavor();

  protected abstract void augmentImpl(AugmentableTransferable transferable, Collection sourceDataInfos);

  public void augment(AugmentableTransferable transferable)
  {
    List<TransferDataInfo> sources = transferable.getDataInfos(getSourceFlavor());
    if (!sources.isEmpty())
    {
      augmentImpl(transferable, sources);
    }
  }
}
