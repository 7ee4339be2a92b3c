// Stands in for the host IDE's palette section: a named list of items.
package oracle.ide.palette2;

import java.util.ArrayList;
import java.util.List;

public class DefaultPaletteSection
{
  private final String mName;
  private final String mId;
  private final List<PaletteItem> mItems = new ArrayList<>();

  public DefaultPaletteSection()
  {
    this(null, null);
  }

  public DefaultPaletteSection(String name, String id)
  {
    mName = name;
    mId = id;
  }

  public String getName()
  {
    return mName;
  }

  public String getId()
  {
    return mId;
  }

  public void addItem(PaletteItem item)
  {
    mItems.add(item);
  }

  public List<PaletteItem> getItems()
  {
    return new ArrayList<>(mItems);
  }
}
