// Stands in for the host IDE's palette page: groups of items.
package oracle.ide.palette2;

import java.util.Collection;

import javax.swing.Icon;

public abstract class PalettePage
{
  public abstract String getName();

  public abstract Icon getIcon();

  public abstract String getDescription();

  public abstract Object getData(Object key);

  public abstract Collection<PaletteGroup> getGroups();

  /** The page's item with the id, or null. */
  public PaletteItem getItem(String itemId)
  {
    for (PaletteGroup group : getGroups())
    {
      for (DefaultPaletteSection section : group.getSections())
      {
        for (PaletteItem item : section.getItems())
        {
          if (itemId.equals(item.getItemId()))
          {
            return item;
          }
        }
      }
    }
    return null;
  }
}
