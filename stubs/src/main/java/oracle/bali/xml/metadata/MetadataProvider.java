// Stands in for the host IDE's metadata provider: metadata items by XML key and item name. The
// base provider knows none.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public class MetadataProvider
{
  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    return null;
  }
}
