// Stands in for the host IDE's entry of a deployment archive: its path in the archive and its source.
package oracle.jdeveloper.deploy;

import java.net.URL;

public class ArchiveEntry
{
  public ArchiveEntry(String name, URL source)
  {
    mName = name;
    mSource = source;
  }

  public String getName()
  {
    return mName;
  }

  public URL getSource()
  {
    return mSource;
  }

  @Override
  public String toString()
  {
    return mName;
  }

  private final String mName;
  private final URL mSource;
}
