// Stands in for the host IDE's grammar of one namespace: its element definitions by local name
// (declarations of one name, global or local, are merged).
package oracle.bali.xml.grammar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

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

  /** Adds one declaration's content: simple text, and the children it requires (merged: all must agree). */
  public void addContent(ElementDef element, boolean simple, Set<String> required)
  {
    element.mSimple = element.mRequired == null ? simple : element.mSimple && simple;
    if (element.mRequired == null)
      element.mRequired = required;
    else
      element.mRequired.retainAll(required);
  }
}
