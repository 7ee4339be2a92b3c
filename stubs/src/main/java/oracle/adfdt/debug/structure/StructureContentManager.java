// Stands in for the framework debugger's registry of structure pane providers.
package oracle.adfdt.debug.structure;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StructureContentManager
{
  public static StructureContentManager getInstance()
  {
    return INSTANCE;
  }

  public void registerContentProvider(DefaultStructureContentProvider provider)
  {
    mProviders.add(provider);
  }

  public List<DefaultStructureContentProvider> getContentProviders()
  {
    return mProviders;
  }

  private static final StructureContentManager INSTANCE = new StructureContentManager();

  private final List<DefaultStructureContentProvider> mProviders =
    new CopyOnWriteArrayList<DefaultStructureContentProvider>();
}
