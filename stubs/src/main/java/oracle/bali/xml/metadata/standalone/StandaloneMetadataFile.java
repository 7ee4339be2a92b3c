// Stands in for the host IDE's standalone metadata file: per XML key, metadata items by local name
// (the items' namespace is not significant). A key without the item takes it from the longest stored
// key that ends its path (e.g. "to-activity-id" answers for "control-flow-case/to-activity-id").
package oracle.bali.xml.metadata.standalone;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;

public class StandaloneMetadataFile
{
  private final URL mURL;
  private final Map<XmlKey, Map<String, Object>> mItems = new HashMap<>();

  public StandaloneMetadataFile(URL url)
  {
    mURL = url;
  }

  public URL getURL()
  {
    return mURL;
  }

  public synchronized Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    Object best = null;
    int bestLength = -1;
    for (Map.Entry<XmlKey, Map<String, Object>> entry : mItems.entrySet())
    {
      Object item = entry.getValue().get(itemName.getName());
      int length = item == null ? -1 : key.matchLength(entry.getKey());
      if (length > bestLength)
      {
        best = item;
        bestLength = length;
      }
    }
    return best;
  }

  /** For the reader of the file's content. */
  public synchronized void putMetadataItem(XmlKey key, String itemName, Object value)
  {
    mItems.computeIfAbsent(key, k -> new HashMap<>()).put(itemName, value);
  }
}
