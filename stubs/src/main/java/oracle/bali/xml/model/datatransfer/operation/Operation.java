// Stands in for the host IDE's data transfer operation.
package oracle.bali.xml.model.datatransfer.operation;

import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.datatransfer.TransferDataInfo;

public abstract class Operation
{
  public abstract String getDisplayName(AbstractModel model, TransferDataInfo transferDataInfo);

  public float getSuitabilityRank()
  {
    return 0;
  }

  public int getSupportedActions()
  {
    return 0;
  }
}
