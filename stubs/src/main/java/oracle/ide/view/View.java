// Stands in for the host IDE's view: a window on a context.
package oracle.ide.view;

import oracle.ide.Context;

public class View
{
  private Context mContext;

  public Context getContext()
  {
    return mContext;
  }

  public void setContext(Context context)
  {
    mContext = context;
  }
}
