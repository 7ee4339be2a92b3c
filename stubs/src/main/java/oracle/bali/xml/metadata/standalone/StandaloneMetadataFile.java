// Stands in for the host IDE's standalone metadata file: per XML key, metadata items by local name
// (the items' namespace is not significant).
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

  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    Map<String, Object> items = mItems.get(key);
    return items == null ? null : items.get(itemName.getName());
  }

  /** For the reader of the file's content. */
  public void putMetadataItem(XmlKey key, String itemName, Object value)
  {
    mItems.computeIfAbsent(key, k -> new HashMap<>()).put(itemName, value);
  }
}
