// Stands in for the host IDE's description of one flavor of transferred data.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

public abstract class TransferDataInfo
{
  public abstract DataFlavor getDataFlavor();

  public abstract float getSuitabilityRank();

  public abstract Object getData(FetchMode fetchMode, boolean lightweight)
    throws IOException;
}
