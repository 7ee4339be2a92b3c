// Stands in for the host IDE's aborted-transfer exception.
package oracle.javatools.datatransfer;

import java.io.IOException;

public class TransferAbortedException extends IOException
{
  private final boolean mUserEnacted;

  public TransferAbortedException(String message, boolean userEnacted)
  {
    super(message);
    mUserEnacted = userEnacted;
  }

  public boolean isUserEnacted()
  {
    return mUserEnacted;
  }
}
