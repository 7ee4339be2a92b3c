// Stands in for the host IDE's palette group: sections of items.
package oracle.ide.palette2;

import java.util.List;

public abstract class PaletteGroup
{
  public abstract String getName();

  public abstract List<DefaultPaletteSection> getSections();
}
