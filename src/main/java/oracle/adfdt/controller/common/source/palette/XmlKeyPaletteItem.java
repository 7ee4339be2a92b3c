package oracle.adfdt.controller.common.source.palette;

import oracle.bali.xml.metadata.XmlKey;

/**
 * A static palette item that creates the XML element of a given key.
 */
public class XmlKeyPaletteItem extends StaticPaletteItem
{
  public XmlKeyPaletteItem(String providerId, String itemId, String name, String description,
                           String iconName, String info, String type, String helpId,
                           XmlKey xmlKey)
  {
    super(providerId, itemId, name, description, iconName, info, type, helpId);
    // getXmlKey reads the key back from the item's data under the same name, so both sides must
    // use XML_KEY_KEY.
    setData(XML_KEY_KEY, xmlKey);
  }

  public XmlKey getXmlKey()
  {
    return (XmlKey)getData(XML_KEY_KEY);
  }

  private static final String XML_KEY_KEY = "xmlKey";
}
