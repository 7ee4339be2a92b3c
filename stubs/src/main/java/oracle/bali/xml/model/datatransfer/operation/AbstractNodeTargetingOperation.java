// Stands in for the host IDE's data transfer operation on target nodes.
package oracle.bali.xml.model.datatransfer.operation;

import java.awt.datatransfer.DataFlavor;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.w3c.dom.Node;

public abstract class AbstractNodeTargetingOperation extends Operation
{
  protected abstract DataFlavor getRequiredDataFlavor();

  protected abstract List getApplicableNodesForDataImpl(AbstractModel model, List possibleNodes,
                                                        TransferDataInfo transferDataInfo);

  protected abstract boolean applyImpl(AbstractModel model, Node applicableNode, TransferDataInfo transferDataInfo,
                                       TransactionToken transactionToken);
}
