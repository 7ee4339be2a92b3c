package oracle.adfdt.controller.common.source.palette;

import oracle.ide.palette2.DefaultPaletteItem;
import oracle.javatools.icons.OracleIcons;

/**
 * A palette item fixed in code. Its type names the palette item handler that acts on it, and its
 * "info" data carries the tag the handler creates (e.g. "MethodCall" or "note").
 */
public class StaticPaletteItem extends DefaultPaletteItem
{
  public StaticPaletteItem(String providerId, String itemId, String name, String description,
                           String iconName, String info, String type, String helpId)
  {
    setProviderId(providerId);
    setItemId(itemId);
    setName(name);
    setDescription(description);
    setIcon(OracleIcons.getIcon(iconName));
    // Stored under "info", the key the create handlers read with getData, so the two keys must
    // stay equal.
    setData(INFO_KEY, info);
    setType(type);
    setHelpId(helpId);
  }

  private static final String INFO_KEY = "info";
}
