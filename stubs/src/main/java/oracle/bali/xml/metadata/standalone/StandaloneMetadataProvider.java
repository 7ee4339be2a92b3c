// Stands in for the host IDE's standalone metadata provider: its files' items, else its base's.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;

public class StandaloneMetadataProvider extends MetadataProvider
{
  private final MetadataProvider mBase;
  private final StandaloneMetadataFileRegistry mFiles;

  public StandaloneMetadataProvider(MetadataProvider base, StandaloneMetadataFileRegistry files)
  {
    mBase = base;
    mFiles = files;
  }

  @Override
  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    if (mFiles != null)
    {
      for (StandaloneMetadataFile file : mFiles.getStandaloneMetadataFiles())
      {
        Object item = file.getMetadataItem(key, itemName);
        if (item != null)
          return item;
      }
    }
    return mBase == null ? null : mBase.getMetadataItem(key, itemName);
  }
}
