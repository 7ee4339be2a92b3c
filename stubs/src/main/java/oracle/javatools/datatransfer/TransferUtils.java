// Stands in for the host IDE's data-transfer helpers.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public final class TransferUtils
{
  private TransferUtils()
  {
  }

  public static DataTransferPluginFactory createReflectivePluginFactory(
    final Class<? extends AbstractTransformingDataTransferPlugin> pluginClass)
  {
    return new DataTransferPluginFactory()
    {
      public AbstractTransformingDataTransferPlugin createPlugin()
      {
        try
        {
          return pluginClass.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalStateException(e);
        }
      }
    };
  }

  public static TransferDataInfo createDataInfo(final DataFlavor flavor, final Object data,
                                                final float rank, Transferable source)
  {
    return new TransferDataInfo()
    {
      public DataFlavor getDataFlavor()
      {
        return flavor;
      }

      public float getSuitabilityRank()
      {
        return rank;
      }

      public Object getData(FetchMode fetchMode, boolean lightweight)
      {
        return data;
      }
    };
  }

  // Wraps every flavor of source, then lets the registered plugins add derived flavors.
  public static AugmentableTransferable createTransferable(final Transferable source)
  {
    AugmentableTransferable transferable = new AugmentableTransferable();
    for (final DataFlavor flavor : source.getTransferDataFlavors())
    {
      transferable.augment(new TransferDataInfo()
      {
        public DataFlavor getDataFlavor()
        {
          return flavor;
        }

        public float getSuitabilityRank()
        {
          return 1.0f;
        }

        public Object getData(FetchMode fetchMode, boolean lightweight)
          throws IOException
        {
          try
          {
            return source.getTransferData(flavor);
          }
          catch (UnsupportedFlavorException e)
          {
            throw new IOException(e);
          }
        }
      });
    }
    DataTransferPluginRegistry.getGlobalInstance().augment(transferable);
    return transferable;
  }
}
