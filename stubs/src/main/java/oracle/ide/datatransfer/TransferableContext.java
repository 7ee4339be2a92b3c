// Stands in for the host IDE's transferable carrying a context (drag and drop, copy); its
// context flavor's data is the transferable itself.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.ide.Context;

public class TransferableContext implements Transferable
{
  public static final DataFlavor contextFlavor =
    new DataFlavor(Context.class, "IDE context");

  private final Context mContext;

  public TransferableContext(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { contextFlavor };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return contextFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return this;
  }
}
