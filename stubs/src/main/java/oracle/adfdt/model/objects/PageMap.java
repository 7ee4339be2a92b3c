// Stands in for the data-binding design time's page map of an application.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

public class PageMap
{
  PageMap(List<PageMapEntry> entries)
  {
    mEntries = new ArrayList<PageMapEntry>(entries);
  }

  public ArrayList<PageMapEntry> getEntries()
  {
    return mEntries;
  }

  private final ArrayList<PageMapEntry> mEntries;
}
