// Stands in for the host IDE's grammar element definition: an element name and its attributes.
package oracle.bali.xml.grammar;

import java.util.LinkedHashMap;
import java.util.Map;

public class ElementDef
{
  final Map<String, AttributeDef> mAttributes = new LinkedHashMap<>();

  public ElementDef(String name)
  {
  }

  public AttributeDef getAttributeDefByName(String name)
  {
    return mAttributes.get(name);
  }
}
