// Stands in for the data-binding design time's registry of page definition finders.
package oracle.adfdtinternal.model.ide.managers.finders;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.Context;

public class PageDefinitionFinderFactory
{
  public static PageDefinitionFinderFactory getInstance()
  {
    return INSTANCE;
  }

  public void registerPageDefinitionFinder(PageDefinitionFinder finder)
  {
    mFinders.add(finder);
  }

  // The first page definition a registered finder gives for the location.
  public PageDefinition findPageDefinition(Context context, Object location)
  {
    for (PageDefinitionFinder finder : mFinders)
    {
      PageDefinition pageDefinition = finder.findPageDefinition(context, location);
      if (pageDefinition != null)
      {
        return pageDefinition;
      }
    }
    return null;
  }

  private static final PageDefinitionFinderFactory INSTANCE = new PageDefinitionFinderFactory();

  private final List<PageDefinitionFinder> mFinders = new CopyOnWriteArrayList<PageDefinitionFinder>();
}
