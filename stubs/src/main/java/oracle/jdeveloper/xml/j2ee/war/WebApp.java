// Stands in for the host IDE's bound web.xml root: servlets, servlet mappings, filters and filter mappings over the DOM.
package oracle.jdeveloper.xml.j2ee.war;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WebApp
{
  WebApp(Element root)
  {
    mRoot = root;
  }

  public ElementList getServlets()
  {
    WarElementList<Servlet> list = new WarElementList<Servlet>(mRoot, "servlet");
    for (Element element : children(mRoot, "servlet"))
    {
      list.bind(element, new Servlet(element));
    }
    return list;
  }

  public ElementList getServletMappings()
  {
    WarElementList<ServletMapping> list = new WarElementList<ServletMapping>(mRoot, "servlet-mapping");
    for (Element element : children(mRoot, "servlet-mapping"))
    {
      list.bind(element, new ServletMapping(element));
    }
    return list;
  }

  public ElementList getFilters()
  {
    WarElementList<Filter> list = new WarElementList<Filter>(mRoot, "filter");
    for (Element element : children(mRoot, "filter"))
    {
      list.bind(element, new Filter(element));
    }
    return list;
  }

  /** The filter mappings of the named filter. */
  public ElementList findFilterMappings(String filterName)
  {
    WarElementList<FilterMapping> list = new WarElementList<FilterMapping>(mRoot, "filter-mapping");
    for (Element element : children(mRoot, "filter-mapping"))
    {
      if (filterName != null && filterName.equals(text(element, "filter-name")))
      {
        list.bind(element, new FilterMapping(element));
      }
    }
    return list;
  }

  /** Adds a filter after the last filter (or before the first filter mapping, listener or servlet). */
  public Filter addFilter(String filterName, String filterClass)
  {
    Element filter = create(mRoot, "filter");
    appendChild(filter, "filter-name", filterName);
    appendChild(filter, "filter-class", filterClass);
    insert(filter, "filter", "filter-mapping", "listener", "servlet", "servlet-mapping");
    return new Filter(filter);
  }

  /** Adds a mapping of the filter to the servlet after the last filter mapping (or the last filter). */
  public FilterMapping addFilterMappingServletName(String filterName, String servletName)
  {
    Element mapping = create(mRoot, "filter-mapping");
    appendChild(mapping, "filter-name", filterName);
    appendChild(mapping, "servlet-name", servletName);
    List<Element> mappings = children(mRoot, "filter-mapping");
    List<Element> filters = children(mRoot, "filter");
    if (!mappings.isEmpty() || !filters.isEmpty())
    {
      Element last = !mappings.isEmpty() ? mappings.get(mappings.size() - 1) : filters.get(filters.size() - 1);
      mRoot.insertBefore(mapping, last.getNextSibling());
    }
    else
    {
      insert(mapping, "filter-mapping", "listener", "servlet", "servlet-mapping");
    }
    return new FilterMapping(mapping);
  }

  private void insert(Element element, String sameName, String... followers)
  {
    List<Element> same = children(mRoot, sameName);
    if (!same.isEmpty())
    {
      mRoot.insertBefore(element, same.get(same.size() - 1).getNextSibling());
      return;
    }
    for (String follower : followers)
    {
      List<Element> next = children(mRoot, follower);
      if (!next.isEmpty())
      {
        mRoot.insertBefore(element, next.get(0));
        return;
      }
    }
    mRoot.appendChild(element);
  }

  static List<Element> children(Element parent, String localName)
  {
    List<Element> children = new ArrayList<Element>();
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && localName.equals(name(child)))
      {
        children.add((Element) child);
      }
    }
    return children;
  }

  static String text(Element parent, String localName)
  {
    List<Element> children = children(parent, localName);
    return children.isEmpty() ? null : children.get(0).getTextContent().trim();
  }

  static Element create(Element context, String localName)
  {
    return context.getOwnerDocument().createElementNS(context.getNamespaceURI(), localName);
  }

  static Element appendChild(Element parent, String localName, String text)
  {
    Element child = create(parent, localName);
    child.setTextContent(text);
    parent.appendChild(child);
    return child;
  }

  private static String name(Node node)
  {
    return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
  }

  private final Element mRoot;
}
