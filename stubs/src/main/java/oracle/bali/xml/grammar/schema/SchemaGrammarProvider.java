// Stands in for the host IDE's XML Schema grammar provider: reads element declarations, their
// attributes (with defaults), whether they hold text only and the children they require (an element
// with minOccurs other than 0 reached through sequences only, not through a choice).
package oracle.bali.xml.grammar.schema;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SchemaGrammarProvider extends GrammarProvider
{
  private static final String XSD = "http://www.w3.org/2001/XMLSchema";

  private final Map<String, Grammar> mGrammars = new HashMap<>();

  public synchronized void addSchema(URL url) throws GrammarException
  {
    if (url == null)
      throw new GrammarException("No schema", null);
    Document doc;
    try (InputStream in = url.openStream())
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      doc = factory.newDocumentBuilder().parse(in);
    }
    catch (Exception e)
    {
      throw new GrammarException("Cannot read schema " + url, e);
    }
    Element schema = doc.getDocumentElement();
    String ns = schema.getAttribute("targetNamespace");
    Grammar grammar = mGrammars.computeIfAbsent(ns, Grammar::new);
    Map<String, Element> types = new HashMap<>();
    Map<String, Element> groups = new HashMap<>();
    Map<String, Element> models = new HashMap<>();
    for (Node c = schema.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (isXsd(c, "complexType"))
        types.put(((Element)c).getAttribute("name"), (Element)c);
      else if (isXsd(c, "attributeGroup"))
        groups.put(((Element)c).getAttribute("name"), (Element)c);
      else if (isXsd(c, "group"))
        models.put(((Element)c).getAttribute("name"), (Element)c);
    }
    for (Element e : elements(schema))
    {
      if (!e.hasAttribute("name"))
        continue;
      ElementDef def = grammar.addElementDef(e.getAttribute("name"));
      Element type = firstXsdChild(e, "complexType");
      if (type == null && e.hasAttribute("type"))
        type = types.get(local(e.getAttribute("type")));
      addAttributes(grammar, def, type, types, groups, new HashSet<>());
      Set<String> required = new HashSet<>();
      addRequired(type, types, models, required);
      boolean simple = type == null ? e.hasAttribute("type") || firstXsdChild(e, "simpleType") != null :
        firstXsdChild(type, "simpleContent") != null;
      grammar.addContent(def, simple, required);
    }
  }

  @Override
  public synchronized Grammar getGrammarForNamespace(String namespace)
  {
    return mGrammars.get(namespace == null ? "" : namespace);
  }

  private static void addAttributes(Grammar grammar, ElementDef def, Element node, Map<String, Element> types,
                                    Map<String, Element> groups, Set<Element> seen)
  {
    if (node == null || !seen.add(node))
      return;
    for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (!(c instanceof Element) || !XSD.equals(c.getNamespaceURI()))
        continue;
      Element e = (Element)c;
      switch (e.getLocalName())
      {
        case "attribute":
          String name = e.hasAttribute("name") ? e.getAttribute("name") : local(e.getAttribute("ref"));
          String value = e.hasAttribute("default") ? e.getAttribute("default") :
            e.hasAttribute("fixed") ? e.getAttribute("fixed") : null;
          grammar.addAttributeDef(def, new AttributeDef(name, value));
          break;
        case "attributeGroup":
          addAttributes(grammar, def, e.hasAttribute("ref") ? groups.get(local(e.getAttribute("ref"))) : e,
                        types, groups, seen);
          break;
        case "extension":
        case "restriction":
          addAttributes(grammar, def, types.get(local(e.getAttribute("base"))), types, groups, seen);
          addAttributes(grammar, def, e, types, groups, seen);
          break;
        case "complexContent":
        case "simpleContent":
          addAttributes(grammar, def, e, types, groups, seen);
          break;
        default:
      }
    }
  }

  private static void addRequired(Element node, Map<String, Element> types, Map<String, Element> models,
                                  Set<String> required)
  {
    for (Node c = node == null ? null : node.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (!(c instanceof Element) || !XSD.equals(c.getNamespaceURI()) || "0".equals(((Element)c).getAttribute("minOccurs")))
        continue;
      Element e = (Element)c;
      switch (e.getLocalName())
      {
        case "element":
          required.add(e.hasAttribute("name") ? e.getAttribute("name") : local(e.getAttribute("ref")));
          break;
        case "group":
          addRequired(e.hasAttribute("ref") ? models.get(local(e.getAttribute("ref"))) : e, types, models, required);
          break;
        case "extension":
          addRequired(types.get(local(e.getAttribute("base"))), types, models, required);
          addRequired(e, types, models, required);
          break;
        case "sequence":
        case "all":
        case "complexContent":
          addRequired(e, types, models, required);
          break;
        default:
      }
    }
  }

  private static Iterable<Element> elements(Element root)
  {
    java.util.List<Element> found = new java.util.ArrayList<>();
    org.w3c.dom.NodeList list = root.getElementsByTagNameNS(XSD, "element");
    for (int i = 0; i < list.getLength(); i++)
      found.add((Element)list.item(i));
    return found;
  }

  private static Element firstXsdChild(Element e, String name)
  {
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (isXsd(c, name))
        return (Element)c;
    }
    return null;
  }

  private static boolean isXsd(Node n, String name)
  {
    return n instanceof Element && XSD.equals(n.getNamespaceURI()) && name.equals(n.getLocalName());
  }

  private static String local(String qname)
  {
    return qname.substring(qname.indexOf(':') + 1);
  }
}
