// Stands in for the host IDE's live list of web.xml elements: removing or adding an item edits the DOM.
package oracle.jdeveloper.xml.j2ee.war;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;

class WarElementList<E> extends ElementList<E>
{
  /** A list whose add(String) appends a child element named childName to the parent. */
  WarElementList(Element parent, String childName)
  {
    mParent = parent;
    mChildName = childName;
  }

  void bind(Element element, E item)
  {
    mElements.add(element);
    super.add(item);
  }

  @Override
  public boolean add(E item)
  {
    Element element = WebApp.appendChild(mParent, mChildName, String.valueOf(item));
    mElements.add(element);
    return super.add(item);
  }

  @Override
  public E remove(int index)
  {
    Element element = mElements.remove(index);
    element.getParentNode().removeChild(element);
    return super.remove(index);
  }

  @Override
  public void clear()
  {
    for (Element element : mElements)
    {
      element.getParentNode().removeChild(element);
    }
    mElements.clear();
    super.clear();
  }

  private final Element mParent;
  private final String mChildName;
  private final List<Element> mElements = new ArrayList<Element>();
}
