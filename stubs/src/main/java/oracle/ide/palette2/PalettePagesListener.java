// Stands in for the host IDE's listener to changes of a provider's palette pages.
package oracle.ide.palette2;

import java.util.Collection;

public interface PalettePagesListener
{
  void palettePagesChanged(Collection<PalettePage> added, Collection<PalettePage> removed,
                           Collection<PalettePage> changed);
}
