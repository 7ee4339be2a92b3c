// Stands in for the host IDE's find-usages callback: collects references until cancelled.
package oracle.bali.xml.model.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FindUsagesCallback
{
  public interface FindUsagesCancelListener
  {
    void handleCancel();
  }

  private final List<Reference> mReferences = new ArrayList<>();
  private final List<FindUsagesCancelListener> mListeners = new CopyOnWriteArrayList<>();
  private volatile boolean mCancelled;

  public synchronized void addReference(Reference reference)
  {
    mReferences.add(reference);
  }

  public synchronized Collection<Reference> getReferences()
  {
    return new ArrayList<>(mReferences);
  }

  public void addCancelListener(FindUsagesCancelListener listener)
  {
    mListeners.add(listener);
  }

  public boolean isCancelled()
  {
    return mCancelled;
  }

  public void cancel()
  {
    mCancelled = true;
    for (FindUsagesCancelListener listener : mListeners)
      listener.handleCancel();
  }
}
