// Stands in for the host IDE's standalone metadata file factory. The file's content is not read
// yet: the file answers no items until a reader fills it (StandaloneMetadataFile.putMetadataItem).
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

public final class OracleStandaloneMetadataFactory
{
  private OracleStandaloneMetadataFactory()
  {
  }

  public static StandaloneMetadataFile createStandaloneMetadataFile(URL url)
    throws StandaloneMetadataFileException
  {
    if (url == null)
      throw new StandaloneMetadataFileException("No metadata file", null);
    return new StandaloneMetadataFile(url);
  }
}
