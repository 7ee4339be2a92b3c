// Stands in for the host IDE's URL path: an ordered list of URLs without duplicates.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class URLPath
{
  private final List<URL> mEntries = new ArrayList<>();

  public URLPath()
  {
  }

  public URLPath(URL... entries)
  {
    for (URL entry : entries)
    {
      add(entry);
    }
  }

  public void add(URL entry)
  {
    if (entry != null && !mEntries.stream().anyMatch(e -> URLFileSystem.equals(e, entry)))
    {
      mEntries.add(entry);
    }
  }

  public void add(URLPath path)
  {
    if (path != null)
    {
      for (URL entry : path.mEntries)
      {
        add(entry);
      }
    }
  }

  public URL[] getEntries()
  {
    return mEntries.toArray(new URL[0]);
  }

  public URL getFirstEntry()
  {
    return mEntries.isEmpty() ? null : mEntries.get(0);
  }

  public int size()
  {
    return mEntries.size();
  }

  @Override
  public String toString()
  {
    return mEntries.toString();
  }
}
