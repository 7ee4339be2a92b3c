// Stands in for the host IDE's registry of standalone metadata files.
package oracle.bali.xml.metadata.standalone;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandaloneMetadataFileRegistry
{
  private final List<StandaloneMetadataFile> mFiles = new CopyOnWriteArrayList<>();

  public void addStandaloneMetadataFile(StandaloneMetadataFile file)
  {
    mFiles.add(file);
  }

  public List<StandaloneMetadataFile> getStandaloneMetadataFiles()
  {
    return mFiles;
  }
}
