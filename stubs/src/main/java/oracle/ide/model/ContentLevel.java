// Stands in for the host IDE's navigator content levels: the registered content filters.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContentLevel
{
  private static final List<ContentLevelFilter> FILTERS = new CopyOnWriteArrayList<>();

  private ContentLevel()
  {
  }

  public static void addContentLevelFilter(ContentLevelFilter filter)
  {
    FILTERS.add(filter);
  }

  public static void addAsynchronousContentLevelFilter(ContentLevelFilter filter)
  {
    FILTERS.add(filter);
  }

  public static List<ContentLevelFilter> getContentLevelFilters()
  {
    return new ArrayList<>(FILTERS);
  }
}
