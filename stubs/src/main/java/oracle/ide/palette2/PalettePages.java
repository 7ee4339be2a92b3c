// Stands in for the host IDE's set of palette pages a provider offers for a context.
package oracle.ide.palette2;

import java.util.Collection;

public abstract class PalettePages
{
  public abstract Collection<PalettePage> getPages();

  public abstract PaletteItem getItem(String providerId, String itemId);

  public PalettePage getPreferredPage()
  {
    return null;
  }

  public float getPreferredPageRank()
  {
    return 0f;
  }

  public abstract void addPalettePagesListener(PalettePagesListener listener);

  public abstract void removePalettePagesListener(PalettePagesListener listener);
}
