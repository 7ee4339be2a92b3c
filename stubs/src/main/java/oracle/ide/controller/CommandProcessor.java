// Stands in for the host IDE's command processor: runs commands, grouping them in transactions
// that an abort undoes.
package oracle.ide.controller;

import java.util.ArrayDeque;
import java.util.Deque;

import oracle.ide.model.Node;

public final class CommandProcessor
{
  private static final CommandProcessor INSTANCE = new CommandProcessor();

  private Deque<Command> mTransaction;

  public static CommandProcessor getInstance()
  {
    return INSTANCE;
  }

  public synchronized void beginTrans(String name)
  {
    mTransaction = new ArrayDeque<>();
  }

  public synchronized int invoke(Command command) throws Exception
  {
    int result = command.doit();
    if (mTransaction != null)
    {
      mTransaction.push(command);
    }
    return result;
  }

  public synchronized void endTrans()
  {
    mTransaction = null;
  }

  /** Undoes the transaction's commands, newest first. */
  public synchronized void abortTrans()
  {
    Deque<Command> done = mTransaction;
    mTransaction = null;
    while (done != null && !done.isEmpty())
    {
      try
      {
        done.pop().undo();
      }
      catch (Exception e)
      {
        // keep undoing the rest
      }
    }
  }

  /** Drops the undo history for the node (none is kept). */
  public void flush(Node node)
  {
  }
}
