// Stands in for the diagram framework's cross reference between XML elements and diagram objects:
// an element may have several diagram objects, a diagram object one element.
package oracle.diagram.sdm.xmlef.adapter.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

public class CrossReference
{
  public void putEntry(Element element, Object diagramObject)
  {
    removeEntry(diagramObject);
    mElements.put(diagramObject, element);
    Set<Object> objects = mObjects.get(element);
    if (objects == null)
    {
      objects = new LinkedHashSet<Object>();
      mObjects.put(element, objects);
    }
    objects.add(diagramObject);
  }

  public void removeEntry(Object diagramObject)
  {
    Element element = mElements.remove(diagramObject);
    Set<Object> objects = element == null ? null : mObjects.get(element);
    if (objects != null)
    {
      objects.remove(diagramObject);
      if (objects.isEmpty())
      {
        mObjects.remove(element);
      }
    }
  }

  public Element resolveSourceElement(Object diagramObject)
  {
    return mElements.get(diagramObject);
  }

  public Set<Object> resolveDiagramObjects(Element element)
  {
    Set<Object> objects = mObjects.get(element);
    return objects == null ? Collections.<Object>emptySet() :
      Collections.unmodifiableSet(new LinkedHashSet<Object>(objects));
  }

  public void clear()
  {
    mElements.clear();
    mObjects.clear();
  }

  private final Map<Object, Element> mElements = new HashMap<Object, Element>();
  private final Map<Element, Set<Object>> mObjects = new IdentityHashMap<Element, Set<Object>>();
}
