// Stands in for the host IDE's grammar of one namespace: its element definitions by local name
// (declarations of one name, global or local, are merged).
package oracle.bali.xml.grammar;

import java.util.LinkedHashMap;
import java.util.Map;

public class Grammar
{
  final Map<String, ElementDef> mElements = new LinkedHashMap<>();

  public Grammar(String namespace)
  {
  }

  public ElementDef getElementDefByName(String localName)
  {
    return mElements.get(localName);
  }

  /** Adds the element (merging with one of the same name) and returns it. */
  public ElementDef addElementDef(String name)
  {
    return mElements.computeIfAbsent(name, ElementDef::new);
  }

  public void addAttributeDef(ElementDef element, AttributeDef attribute)
  {
    element.mAttributes.putIfAbsent(attribute.getName(), attribute);
  }
}
