// Stands in for the host IDE's deployment archive being assembled: entries by path.
package oracle.jdeveloper.deploy;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Archive
{
  public void addEntry(String name, URL source)
  {
    mEntries.put(name, new ArchiveEntry(name, source));
  }

  public Iterator<ArchiveEntry> getArchiveEntries()
  {
    return new ArrayList<ArchiveEntry>(mEntries.values()).iterator();
  }

  public ArchiveEntry getEntryByName(String name)
  {
    return mEntries.get(name);
  }

  public void removeEntry(String name)
  {
    mEntries.remove(name);
  }

  /** Moves the entry to the new path, replacing any entry there. */
  public void renameEntry(String name, String newName)
  {
    ArchiveEntry entry = mEntries.remove(name);
    if (entry != null)
    {
      mEntries.put(newName, new ArchiveEntry(newName, entry.getSource()));
    }
  }

  private final Map<String, ArchiveEntry> mEntries = new LinkedHashMap<String, ArchiveEntry>();
}
