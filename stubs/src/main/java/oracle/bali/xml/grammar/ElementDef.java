// Stands in for the host IDE's grammar element definition: an element name, its attributes, whether
// its content is simple text and which child elements it requires.
package oracle.bali.xml.grammar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ElementDef
{
  final Map<String, AttributeDef> mAttributes = new LinkedHashMap<>();
  boolean mSimple;
  Set<String> mRequired;

  public ElementDef(String name)
  {
  }

  public AttributeDef getAttributeDefByName(String name)
  {
    return mAttributes.get(name);
  }

  /** True when the element holds text only (in every declaration of its name). */
  public boolean isSimpleContent()
  {
    return mSimple;
  }

  /** True when every declaration of this element requires a child of the name (minOccurs). */
  public boolean isChildRequired(String localName)
  {
    return mRequired != null && mRequired.contains(localName);
  }
}
