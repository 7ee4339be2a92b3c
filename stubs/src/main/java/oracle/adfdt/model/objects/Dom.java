// Stands in for the data-binding design time's XML helpers (package private).
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Node;

import org.w3c.dom.Element;

final class Dom
{
  private Dom()
  {
  }

  static List<Element> children(Element parent)
  {
    List<Element> children = new ArrayList<Element>();
    if (parent != null)
    {
      for (org.w3c.dom.Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
      {
        if (child instanceof Element)
        {
          children.add((Element)child);
        }
      }
    }
    return children;
  }

  static Element child(Element parent, String localName)
  {
    for (Element child : children(parent))
    {
      if (localName.equals(localName(child)))
      {
        return child;
      }
    }
    return null;
  }

  static Element ensureChild(Element parent, String localName)
  {
    Element child = child(parent, localName);
    if (child == null)
    {
      child = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), localName);
      parent.appendChild(child);
    }
    return child;
  }

  static Element findById(Element parent, String attribute, String value)
  {
    for (Element child : children(parent))
    {
      if (value != null && value.equals(child.getAttribute(attribute)))
      {
        return child;
      }
    }
    return null;
  }

  static String localName(Element element)
  {
    return element.getLocalName() != null ? element.getLocalName() : element.getTagName();
  }

  static String attribute(Element element, String name)
  {
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  static void remove(Element element)
  {
    if (element != null && element.getParentNode() != null)
    {
      element.getParentNode().removeChild(element);
    }
  }

  // Edits made outside a model transaction still leave the file's node dirty, so a save writes them.
  static void touch(Node node)
  {
    if (node != null)
    {
      node.markDirty(true);
    }
  }
}
