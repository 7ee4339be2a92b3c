// Stands in for the host IDE's component palette item.
package oracle.ide.palette2;

import java.awt.datatransfer.DataFlavor;

import javax.swing.Icon;

public abstract class PaletteItem
{
  public static final DataFlavor PALETTE_ITEM_FLAVOR =
    new DataFlavor(PaletteItem.class, "Palette item");

  public abstract String getProviderId();

  public abstract String getItemId();

  public abstract String getName();

  public abstract String getDescription();

  public abstract Icon getIcon();

  public abstract String getType();

  public abstract Object getData(String key);
}
