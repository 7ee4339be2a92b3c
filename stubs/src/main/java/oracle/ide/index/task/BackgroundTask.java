// Stands in for the host IDE's background task: a future that can be cancelled.
package oracle.ide.index.task;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class BackgroundTask<T> extends FutureTask<T>
{
  public BackgroundTask(Callable<T> work)
  {
    super(work);
  }

  public void cancel()
  {
    cancel(true);
  }
}
