package oracle.adfdt.controller.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.javatools.status.IssueList;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM helpers behind the task flow model. Child elements are matched by local name, in any
 * namespace (a task-flow binding's parameters hold page-definition parameter elements); every
 * call works on the DOM of the given model, which must be read
 * (or, for the mutators, written) inside one of that model's transactions.
 */
public final class XmlUtils
{
  private XmlUtils()
  {
  }

  public static Document getDocument(AbstractModel model)
  {
    return model.getDocument();
  }

  public static String getElementName(AbstractModel model, Element element)
  {
    String localName = element.getLocalName();
    // Elements created without a namespace have no local name, so the tag name is used instead. It
    // may carry a prefix.
    return (localName != null) ? localName : element.getTagName();
  }

  public static Element getChildElement(AbstractModel model, Element parent, String localName)
  {
    for (Element child : childElementsOf(model, parent))
    {
      // The first match in document order is returned; the namespace is not compared.
      if (matches(parent, child, localName))
      {
        return child;
      }
    }
    return null;
  }

  public static List<Element> getChildElements(AbstractModel model, Element parent,
                                               String localName)
  {
    return getChildElements(model, parent, Collections.singleton(localName));
  }

  /**
   * The children are returned in document order, whichever of the names each one has.
   */
  public static List<Element> getChildElements(AbstractModel model, Element parent,
                                               Set<String> localNames)
  {
    List<Element> matching = new ArrayList<Element>();
    for (Element child : childElementsOf(model, parent))
    {
      String childName = getElementName(model, child);
      if (localNames.contains(childName))
      {
        matching.add(child);
      }
    }
    return matching;
  }

  public static boolean hasChildElements(AbstractModel model, Element parent)
  {
    // A null parent means the document, so this is true when it has a root element.
    return !childElementsOf(model, parent).isEmpty();
  }

  /**
   * The element itself when it has the name, else its nearest ancestor that has it, else null.
   */
  public static Element findAncestorElement(AbstractModel model, Element element,
                                            String localName)
  {
    Node ancestor = element;
    // The loop stops at the Document node, which is not an Element, so the root element is the
    // last one tried. A null localName throws.
    while (ancestor instanceof Element)
    {
      if (localName.equals(getElementName(model, (Element)ancestor)))
      {
        return (Element)ancestor;
      }
      ancestor = ancestor.getParentNode();
    }
    return null;
  }

  /**
   * The trimmed text and CDATA content directly inside the element; an empty string, never null.
   */
  public static String getText(AbstractModel model, Element element)
  {
    if (element == null)
    {
      return "";
    }
    StringBuilder text = new StringBuilder();
    // Only direct children are read; text inside nested elements is left out. Pieces are joined
    // before trimming, so " a" and "b " give "ab".
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      short type = child.getNodeType();
      if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE)
      {
        text.append(child.getNodeValue());
      }
    }
    return text.toString().trim();
  }

  /**
   * Replaces the element's text; child elements and comments are kept. A null or empty value
   * leaves the element without text.
   */
  public static void setText(AbstractModel model, Element element, String value)
  {
    Node child = element.getFirstChild();
    while (child != null)
    {
      // The next sibling is read before removal, because a removed node has no siblings.
      Node next = child.getNextSibling();
      short type = child.getNodeType();
      if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE)
      {
        element.removeChild(child);
      }
      child = next;
    }
    // An empty value writes no text node, so null and "" both leave getText returning "".
    if (value != null && value.length() > 0)
    {
      element.appendChild(element.getOwnerDocument().createTextNode(value));
    }
  }

  /**
   * Null when there is no such child; otherwise that child's text.
   */
  public static String getChildElementText(AbstractModel model, Element parent, String localName)
  {
    Element child = getChildElement(model, parent, localName);
    return (child != null) ? getText(model, child) : null;
  }

  /**
   * Null when the element has no such attribute.
   */
  public static String getAttribute(AbstractModel model, Element element, String name)
  {
    if (element == null || !element.hasAttribute(name))
    {
      return null;
    }
    // getAttribute returns "" for a missing attribute. The hasAttribute check keeps null for
    // absent and "" for present but empty.
    return element.getAttribute(name);
  }

  /**
   * A null value removes the attribute.
   */
  public static void setAttribute(AbstractModel model, Element element, String name, String value)
  {
    if (value == null)
    {
      element.removeAttribute(name);
    }
    else
    {
      element.setAttribute(name, value);
    }
  }

  public static void setAttribute(AbstractModel model, Element element, String namespace,
                                  String qualifiedName, String value)
  {
    if (value == null)
    {
      int colon = qualifiedName.indexOf(':');
      // removeAttributeNS takes the local name, so any prefix is cut off. With no colon, indexOf
      // gives -1 and the whole name is kept.
      element.removeAttributeNS(namespace, qualifiedName.substring(colon + 1));
    }
    else
    {
      element.setAttributeNS(namespace, qualifiedName, value);
    }
  }

  public static boolean isAttributeMutable(AbstractModel model, Element element, String name)
  {
    Attr attribute = element.getAttributeNode(name);
    // Without the attribute, the element's mutability decides, i.e. whether the attribute may be
    // added.
    Node node = (attribute != null) ? attribute : element;
    return !model.getXmlMetadataResolver().isImmutable(node);
  }

  /**
   * The values of the named attribute on every element below the given one (not on the element
   * itself); the set may be changed by the caller.
   */
  public static Set<String> getDescendentAttributes(AbstractModel model, Element element,
                                                    String name)
  {
    Set<String> values = new HashSet<String>();
    // The element's own attribute is not included, and duplicate values collapse in the set.
    collectAttributes(element, name, values);
    return values;
  }

  /**
   * The element is created in the model's document but not attached. Its prefix follows the
   * document element when that one is in the same namespace.
   */
  public static Element createElement(AbstractModel model, String localName, String namespace)
  {
    Document document = model.getDocument();
    String qualifiedName = localName;
    Element root = document.getDocumentElement();
    // For a root "adfc:adfc-config" in namespace N, a new "view" in N becomes "adfc:view". A root
    // without a prefix gives an unprefixed name.
    if (root != null && root.getPrefix() != null && namespace != null &&
        namespace.equals(root.getNamespaceURI()))
    {
      qualifiedName = root.getPrefix() + ":" + localName;
    }
    return document.createElementNS(namespace, qualifiedName);
  }

  /**
   * A null parent appends the element to the document itself, as its root. An element made in
   * another document (a clone pasted into another file) is adopted first.
   */
  public static void addChildElement(AbstractModel model, Element parent, Element child)
  {
    Node target = (parent != null) ? parent : model.getDocument();
    // Adoption must come first; appending a node owned by another document throws a
    // WRONG_DOCUMENT_ERR DOMException.
    adopt(target, child);
    // If the child already has a parent, appendChild moves it from there to the end.
    target.appendChild(child);
  }

  private static void adopt(Node target, Element child)
  {
    Document document = target instanceof Document ? (Document)target : target.getOwnerDocument();
    if (child.getOwnerDocument() != document)
    {
      document.adoptNode(child);
    }
  }

  /**
   * Replaces the parent's child element of the same name if there is one, else appends the new
   * child. The root element name names the schema of the document; elements are not reordered
   * beyond that replacement.
   */
  public static void setChildElement(AbstractModel model, Element parent, Element child,
                                     String rootElementName)
  {
    Element existing = getChildElement(model, parent, getElementName(model, child));
    if (existing == child)
    {
      // The child is already in place, so it is not replaced with itself.
      return;
    }
    if (existing != null)
    {
      // The child is adopted before replaceChild for the same reason as in addChildElement.
      adopt(parent, child);
      parent.replaceChild(child, existing);
    }
    else
    {
      addChildElement(model, parent, child);
    }
  }

  public static void removeChildElement(AbstractModel model, Element parent, Element child)
  {
    // Only a direct child of this parent is removed; a null child or one under another parent is
    // ignored.
    if (child != null && child.getParentNode() == parent)
    {
      parent.removeChild(child);
    }
  }

  public static void moveChildElementBefore(AbstractModel model, Element parent, Element child,
                                            Element target)
  {
    if (child != target)
    {
      // insertBefore moves a child that is already attached. Moving an element relative to itself
      // is skipped.
      parent.insertBefore(child, target);
    }
  }

  public static void moveChildElementAfter(AbstractModel model, Element parent, Element child,
                                           Element target)
  {
    if (child != target)
    {
      // When the target is last, its next sibling is null, and insertBefore with null appends.
      parent.insertBefore(child, target.getNextSibling());
    }
  }

  /**
   * The clone is not attached to the document.
   */
  public static Element createCloneElement(AbstractModel model, Element element, boolean deep)
  {
    // The clone keeps the same owner document and copies the attributes. Deep also copies all
    // descendants.
    return (Element)element.cloneNode(deep);
  }

  public static List<Element> createCloneChildElements(AbstractModel model, Element element,
                                                       boolean deep)
  {
    List<Element> clones = new ArrayList<Element>();
    for (Element child : childElementsOf(model, element))
    {
      clones.add(createCloneElement(model, child, deep));
    }
    return clones;
  }

  /**
   * The candidate with the suffix appended, e.g. "view" and 3 give "view3".
   */
  public static String generateId(AbstractModel model, String candidateId, int suffix)
  {
    // No uniqueness check is made here; the caller chooses a suffix that is free.
    return candidateId + suffix;
  }

  public static List<Element> getSelectedElements(AbstractModel model)
  {
    List<Element> elements = new ArrayList<Element>();
    Iterator<Node> selectedNodes = model.getSelection().getSelectedNodes();
    while (selectedNodes.hasNext())
    {
      Node node = selectedNodes.next();
      // Selected nodes that are not elements, such as text or attributes, are skipped.
      if (node instanceof Element)
      {
        elements.add((Element)node);
      }
    }
    return elements;
  }

  /**
   * The selected element when exactly one element is selected, otherwise null.
   */
  public static Element getSelectedElement(AbstractModel model)
  {
    List<Element> elements = getSelectedElements(model);
    return (elements.size() == 1) ? elements.get(0) : null;
  }

  public static void selectExclusively(AbstractModel model, Element element)
  {
    model.getSelection().set(element);
  }

  /**
   * Adds the element to, or removes it from, the current selection.
   */
  public static void select(AbstractModel model, Element element, boolean selected)
  {
    Selection selection = model.getSelection();
    List<Node> nodes = new ArrayList<Node>();
    Iterator<Node> selectedNodes = selection.getSelectedNodes();
    while (selectedNodes.hasNext())
    {
      Node node = selectedNodes.next();
      // Dropping the element first avoids a duplicate. When selected again it is moved to the end,
      // while the others keep their order.
      if (node != element)
      {
        nodes.add(node);
      }
    }
    if (selected)
    {
      nodes.add(element);
    }
    selection.set(nodes);
  }

  public static void selectAllChildren(AbstractModel model, Element element)
  {
    // Only element children are selected; text and comments are not.
    Collection<Node> nodes = new ArrayList<Node>(childElementsOf(model, element));
    model.getSelection().set(nodes);
  }

  public static void clearSelection(AbstractModel model)
  {
    // Setting an empty list clears the selection.
    model.getSelection().set(new ArrayList<Node>());
  }

  public static void setCursorLocation(AbstractModel model, Element element)
  {
    model.getSelection().setCursorLocation(DomPositionFactory.createInsideOrAfterPosition(element));
  }

  public static IssueList getIssueList(AbstractModel model)
  {
    return model.getContext().getIssueList();
  }

  public static Icon getSmallIcon(AbstractModel model, Element element)
  {
    return model.getXmlMetadataResolver().getSmallIcon(model.getNodeXmlKey(element));
  }

  /**
   * Extra info lives in comments directly inside the element, one per kind, written as
   * <code>&lt;!--extra-info kind=value--&gt;</code>. Null when there is none of that kind.
   */
  public static String getExtraInfo(AbstractModel model, Element element, String kind)
  {
    Comment comment = findExtraInfo(element, kind);
    if (comment == null)
    {
      return null;
    }
    // The text after "extra-info " + kind + "=" is returned, so kind "pos" with the comment
    // "extra-info pos=10,20" gives "10,20".
    return comment.getData().substring(EXTRA_INFO_PREFIX.length() + kind.length() + 1);
  }

  public static void setExtraInfo(AbstractModel model, Element element, String kind, String value)
  {
    // A null value is stored as the text "null".
    String data = EXTRA_INFO_PREFIX + kind + "=" + value;
    Comment comment = findExtraInfo(element, kind);
    if (comment != null)
    {
      comment.setData(data);
    }
    else
    {
      // A new comment goes first. With no children, insertBefore with null appends it.
      element.insertBefore(element.getOwnerDocument().createComment(data),
                           element.getFirstChild());
    }
  }

  public static void removeExtraInfo(AbstractModel model, Element element, String kind)
  {
    Comment comment = findExtraInfo(element, kind);
    if (comment != null)
    {
      element.removeChild(comment);
    }
  }

  private static Comment findExtraInfo(Element element, String kind)
  {
    // The "=" is part of the prefix so that kind "pos" does not match "extra-info position=...".
    String prefix = EXTRA_INFO_PREFIX + kind + "=";
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      // Only direct children are searched, and the first match wins.
      if (child instanceof Comment && ((Comment)child).getData().startsWith(prefix))
      {
        return (Comment)child;
      }
    }
    return null;
  }

  private static List<Element> childElementsOf(AbstractModel model, Element parent)
  {
    // A null parent means the document; a model with no document gives an empty list.
    Node parentNode = (parent != null) ? parent : model.getDocument();
    List<Element> children = new ArrayList<Element>();
    if (parentNode == null)
    {
      return children;
    }
    for (Node child = parentNode.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        children.add((Element)child);
      }
    }
    return children;
  }

  private static boolean matches(Element parent, Element child, String localName)
  {
    String childName = child.getLocalName();
    if (childName == null)
    {
      childName = child.getTagName();
    }
    return childName.equals(localName);
  }

  private static void collectAttributes(Element element, String name, Set<String> values)
  {
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        Element childElement = (Element)child;
        if (childElement.hasAttribute(name))
        {
          values.add(childElement.getAttribute(name));
        }
        // This walks depth first, with recursion as deep as the element nesting.
        collectAttributes(childElement, name, values);
      }
    }
  }

  /**
   * The trailing blank is part of the prefix and counts in the length skipped by getExtraInfo.
   */
  private static final String EXTRA_INFO_PREFIX = "extra-info ";
}
