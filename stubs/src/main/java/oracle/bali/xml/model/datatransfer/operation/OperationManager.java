// Stands in for the host IDE's data transfer operation manager of a context: it keeps the
// operation factories and carries out a drop on the model.
package oracle.bali.xml.model.datatransfer.operation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OperationManager
{
  private final List<OperationFactory> mFactories = new CopyOnWriteArrayList<>();

  public void registerOperationFactory(OperationFactory factory)
  {
    mFactories.add(factory);
  }

  /**
   * Drops the transfer at the node: the innermost of it and its ancestors that an operation
   * accepts gets the best ranked such operation, applied in one transaction. Returns the
   * operation's name ("!" before it when it failed), or null when no operation applies.
   */
  public String drop(AbstractModel model, Node dropPoint, ExtendedTransferable transferable)
    throws XmlCommitException
  {
    List<Operation> operations = new ArrayList<>();
    for (OperationFactory factory : mFactories)
    {
      operations.addAll(factory.createRelevantOperations(model.getContext(), transferable));
    }
    operations.sort(Comparator.comparing(Operation::getSuitabilityRank).reversed());
    for (Node node = dropPoint; node instanceof Element; node = node.getParentNode())
    {
      for (Operation operation : operations)
      {
        if (!(operation instanceof AbstractNodeTargetingOperation))
        {
          continue;
        }
        AbstractNodeTargetingOperation targeting = (AbstractNodeTargetingOperation)operation;
        for (TransferDataInfo info : transferable.getDataInfos(targeting.getRequiredDataFlavor()))
        {
          if (targeting.getApplicableNodesForDataImpl(model, Collections.singletonList(node), info).isEmpty())
          {
            continue;
          }
          String name = operation.getDisplayName(model, info);
          model.startTransaction(name);
          boolean done;
          try
          {
            done = targeting.applyImpl(model, node, info, new TransactionToken());
          }
          catch (RuntimeException e)
          {
            model.rollbackTransaction();
            throw e;
          }
          if (!done)
          {
            model.rollbackTransaction();
            return "!" + name;
          }
          model.commitTransaction();
          return name;
        }
      }
    }
    return null;
  }
}
