// Stands in for the host IDE's XML recognizer: maps a file's root element (namespace and local
// name) to a node class.
package oracle.ide.xml;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

public class XMLRecognizer
{
  private static final Map<String, Class<? extends Node>> ROOTS = new ConcurrentHashMap<>();

  public static void mapNamespaceElemToClass(String namespace, String element,
                                             Class<? extends Node> type)
  {
    ROOTS.put(key(namespace, element), type);
  }

  /** The class mapped to the root element of the file at url, or null. */
  public static Class<? extends Node> recognize(URL url)
  {
    String[] root = readRootElement(url);
    return root == null ? null : ROOTS.get(key(root[0], root[1]));
  }

  /** The namespace and local name of the file's root element, or null if it is not XML. */
  public static String[] readRootElement(URL url)
  {
    if (url == null || !URLFileSystem.exists(url)
        || URLFileSystem.isDirectory(url))
    {
      return null;
    }
    XMLInputFactory factory = XMLInputFactory.newFactory();
    factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
    factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      XMLStreamReader reader = factory.createXMLStreamReader(in);
      try
      {
        while (reader.hasNext())
        {
          if (reader.next() == XMLStreamConstants.START_ELEMENT)
          {
            String namespace = reader.getNamespaceURI();
            return new String[] { namespace == null ? "" : namespace, reader.getLocalName() };
          }
        }
      }
      finally
      {
        reader.close();
      }
    }
    catch (Exception e)
    {
      // not well-formed XML: not recognized
    }
    return null;
  }

  private static String key(String namespace, String element)
  {
    return (namespace == null ? "" : namespace) + " " + element;
  }
}
