// Stands in for the host IDE's standalone metadata file factory. It reads the file (once per URL):
// <metadata namespace="default ns"> with one <key path="a/b" or "a/b@attr" or "@attr" item="value" ...>
// per XML key (prefixed names use the file's xmlns declarations); an optional child <layout> is the
// key's formLayout item.
package oracle.bali.xml.metadata.standalone;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class OracleStandaloneMetadataFactory
{
  private static final Map<String, StandaloneMetadataFile> sFiles = new ConcurrentHashMap<>();

  private OracleStandaloneMetadataFactory()
  {
  }

  public static StandaloneMetadataFile createStandaloneMetadataFile(URL url)
    throws StandaloneMetadataFileException
  {
    if (url == null)
      throw new StandaloneMetadataFileException("No metadata file", null);
    StandaloneMetadataFile file = sFiles.get(url.toString());
    if (file != null)
      return file;
    file = new StandaloneMetadataFile(url);
    try (InputStream in = url.openStream())
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
      String namespace = root.getAttribute("namespace");
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n.getNodeType() != Node.ELEMENT_NODE)
          continue;
        Element e = (Element)n;
        XmlKey key = key(e, e.getAttribute("path"), namespace);
        NamedNodeMap items = e.getAttributes();
        for (int i = 0; i < items.getLength(); i++)
        {
          Attr item = (Attr)items.item(i);
          if (!"path".equals(item.getName()) && !item.getName().startsWith("xmlns"))
            file.putMetadataItem(key, item.getName(), item.getValue().trim());
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
        {
          if ("layout".equals(c.getLocalName()))
            file.putMetadataItem(key, "formLayout", c);
        }
      }
    }
    catch (Exception e)
    {
      throw new StandaloneMetadataFileException("Cannot read metadata " + url + ": " + e, e);
    }
    sFiles.put(url.toString(), file);
    return file;
  }

  private static XmlKey key(Element e, String path, String namespace)
  {
    int at = path.indexOf('@');
    List<QualifiedName> names = new ArrayList<>();
    for (String name : (at < 0 ? path : path.substring(0, at)).split("/"))
    {
      if (!name.isEmpty())
        names.add(qualifiedName(e, name, namespace));
    }
    QualifiedName[] elements = names.toArray(new QualifiedName[0]);
    if (at < 0)
      return ImmutableXmlKey.createElementKey(elements);
    String attribute = path.substring(at + 1);
    if (elements.length == 0)
      return ImmutableXmlKey.createAttributeKey(qualifiedName(e, attribute, namespace));
    return ImmutableXmlKey.createAttributeKey(elements, QualifiedName.getQualifiedName(attribute));
  }

  private static QualifiedName qualifiedName(Element e, String name, String namespace)
  {
    int colon = name.indexOf(':');
    if (colon < 0)
      return QualifiedName.getQualifiedName(namespace, name);
    return QualifiedName.getQualifiedName(e.lookupNamespaceURI(name.substring(0, colon)), name.substring(colon + 1));
  }
}
