// Stands in for the host IDE's immutable XML key.
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ImmutableXmlKey extends XmlKey
{
  // Every key created, by its last name: lets keyForNode answer with the declared key form.
  private static final Map<QualifiedName, List<XmlKey>> sKnown = new ConcurrentHashMap<>();

  private ImmutableXmlKey(QualifiedName[] path, QualifiedName attribute, short nodeType)
  {
    super(path, attribute, nodeType);
  }

  private static XmlKey register(XmlKey key)
  {
    QualifiedName last = key.getNodeType() == Node.ATTRIBUTE_NODE ? key.getAttributeQName() : key.getElementQName();
    List<XmlKey> list = sKnown.computeIfAbsent(last, k -> new CopyOnWriteArrayList<>());
    if (!list.contains(key))
      list.add(key);
    return key;
  }

  public static XmlKey createElementKey(QualifiedName... path)
  {
    return register(new ImmutableXmlKey(path.clone(), null, Node.ELEMENT_NODE));
  }

  public static XmlKey createElementKey(String namespace, String localName)
  {
    return createElementKey(QualifiedName.getQualifiedName(namespace, localName));
  }

  public static XmlKey createAttributeKey(QualifiedName attribute)
  {
    return register(new ImmutableXmlKey(new QualifiedName[0], attribute, Node.ATTRIBUTE_NODE));
  }

  public static XmlKey createAttributeKey(QualifiedName element, QualifiedName attribute)
  {
    if (attribute.getNamespace() == null)
      attribute = QualifiedName.getQualifiedName(element.getNamespace(), attribute.getName());
    return register(new ImmutableXmlKey(new QualifiedName[] { element }, attribute, Node.ATTRIBUTE_NODE));
  }

  /** An attribute key below an element path; an unqualified attribute takes the last element's namespace. */
  public static XmlKey createAttributeKey(QualifiedName[] elementPath, QualifiedName attribute)
  {
    if (attribute.getNamespace() == null && elementPath.length > 0)
      attribute = QualifiedName.getQualifiedName(elementPath[elementPath.length - 1].getNamespace(), attribute.getName());
    return register(new ImmutableXmlKey(elementPath.clone(), attribute, Node.ATTRIBUTE_NODE));
  }

  public static XmlKey createAttributeKey(QualifiedName element, String attribute)
  {
    return createAttributeKey(element, QualifiedName.getQualifiedName(attribute));
  }

  /**
   * The key of a DOM node: the longest key created so far whose element path ends the node's
   * ancestor path, else the node's own name. Unqualified attributes take their element's namespace.
   */
  public static XmlKey keyForNode(Node node)
  {
    if (node == null)
      return null;
    short type = node.getNodeType();
    if (type == Node.ATTRIBUTE_NODE)
    {
      Element element = ((Attr)node).getOwnerElement();
      String ns = node.getNamespaceURI();
      if (ns == null && element != null)
        ns = element.getNamespaceURI();
      return keyFor(path(element), QualifiedName.getQualifiedName(ns, localName(node)), type);
    }
    if (type == Node.ELEMENT_NODE)
      return keyFor(path(node), null, type);
    return new ImmutableXmlKey(path(node.getParentNode()), null, type);
  }

  /** The key a child element or attribute (in the parent's namespace) of the parent has, present or not. */
  public static XmlKey keyForChild(Element parent, String localName, boolean attribute)
  {
    QualifiedName name = QualifiedName.getQualifiedName(parent.getNamespaceURI(), localName);
    if (attribute)
      return keyFor(path(parent), name, Node.ATTRIBUTE_NODE);
    QualifiedName[] parentPath = path(parent);
    QualifiedName[] full = Arrays.copyOf(parentPath, parentPath.length + 1);
    full[parentPath.length] = name;
    return keyFor(full, null, Node.ELEMENT_NODE);
  }

  private static XmlKey keyFor(QualifiedName[] full, QualifiedName attribute, short type)
  {
    QualifiedName last = attribute != null ? attribute : full[full.length - 1];
    XmlKey best = null;
    for (XmlKey k : sKnown.getOrDefault(last, List.of()))
    {
      QualifiedName[] p = k.getPath();
      if (k.getNodeType() != type || p.length > full.length || (best != null && p.length <= best.getPath().length))
        continue;
      boolean match = true;
      for (int i = 0; i < p.length && match; i++)
        match = p[p.length - 1 - i].equals(full[full.length - 1 - i]);
      if (match)
        best = k;
    }
    if (best != null)
      return best;
    return attribute != null ?
      new ImmutableXmlKey(full.length == 0 ? full : new QualifiedName[] { full[full.length - 1] }, attribute, type) :
      new ImmutableXmlKey(new QualifiedName[] { last }, null, type);
  }

  private static QualifiedName[] path(Node node)
  {
    List<QualifiedName> names = new ArrayList<>();
    for (Node n = node; n != null && n.getNodeType() == Node.ELEMENT_NODE; n = n.getParentNode())
      names.add(0, QualifiedName.getQualifiedName(n.getNamespaceURI(), localName(n)));
    return names.toArray(new QualifiedName[0]);
  }

  private static String localName(Node n)
  {
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }
}
