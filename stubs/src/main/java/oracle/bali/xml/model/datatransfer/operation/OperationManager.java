// Stands in for the host IDE's data transfer operation manager of a context.
package oracle.bali.xml.model.datatransfer.operation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OperationManager
{
  private final List<OperationFactory> mFactories = new CopyOnWriteArrayList<>();

  public void registerOperationFactory(OperationFactory factory)
  {
    mFactories.add(factory);
  }
}
