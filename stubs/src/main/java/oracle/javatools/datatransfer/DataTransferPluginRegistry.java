// Stands in for the host IDE's registry of data-transfer plugin factories.
package oracle.javatools.datatransfer;

import java.util.ArrayList;
import java.util.List;

public class DataTransferPluginRegistry
{
  private static final DataTransferPluginRegistry INSTANCE = new DataTransferPluginRegistry();

  private final List<DataTransferPluginFactory> mFactories = new ArrayList<DataTransferPluginFactory>();

  public static DataTransferPluginRegistry getGlobalInstance()
  {
    return INSTANCE;
  }

  public synchronized void registerFactory(DataTransferPluginFactory factory)
  {
    mFactories.add(factory);
  }

  // Lets every registered plugin add the infos it derives.
  public void augment(AugmentableTransferable transferable)
  {
    List<DataTransferPluginFactory> factories;
    synchronized (this)
    {
      factories = new ArrayList<DataTransferPluginFactory>(mFactories);
    }
    for (DataTransferPluginFactory factory : factories)
    {
      factory.createPlugin().augment(transferable);
    }
  }
}
