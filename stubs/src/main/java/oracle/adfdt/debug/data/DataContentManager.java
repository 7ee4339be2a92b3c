// Stands in for the framework debugger's registry of data pane providers and decorators.
package oracle.adfdt.debug.data;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataContentManager
{
  public static DataContentManager getInstance()
  {
    return INSTANCE;
  }

  public void registerContentProvider(DefaultDataContentProvider provider)
  {
    mProviders.add(provider);
  }

  public void registerContentDecorator(DefaultDataContentDecorator decorator)
  {
    mDecorators.add(decorator);
  }

  public List<DefaultDataContentProvider> getContentProviders()
  {
    return mProviders;
  }

  public List<DefaultDataContentDecorator> getContentDecorators()
  {
    return mDecorators;
  }

  private static final DataContentManager INSTANCE = new DataContentManager();

  private final List<DefaultDataContentProvider> mProviders = new CopyOnWriteArrayList<DefaultDataContentProvider>();
  private final List<DefaultDataContentDecorator> mDecorators = new CopyOnWriteArrayList<DefaultDataContentDecorator>();
}
