// Stands in for the host IDE's undoable command.
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command
{
  private Context mContext;

  /**
   * This stub drops the id and type, while the host IDE's Command keeps them.
   */
  protected Command(int id, int type)
  {
  }

  public Context getContext()
  {
    return mContext;
  }

  public void setContext(Context context)
  {
    mContext = context;
  }

  public boolean isGlobal()
  {
    return false;
  }

  public abstract int doit() throws Exception;

  public int undo() throws Exception
  {
    return 0;
  }
}
