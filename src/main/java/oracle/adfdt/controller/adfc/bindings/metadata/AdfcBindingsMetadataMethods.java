/*
 * Works out a short display name for a parameter node. The name is the node's id attribute when
 * that attribute is non-empty, and the fixed word "parameter" otherwise.
 */
package oracle.adfdt.controller.adfc.bindings.metadata;

import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Provides methods used during the Model Bindings Tree calculation.
 */
public final class AdfcBindingsMetadataMethods
{
  /**
   * The class only holds static methods, so the private constructor stops anyone from creating an
   * instance.
   */
  private AdfcBindingsMetadataMethods()
  {
    super();
  }

  // ---------------------------------------------------
  // Method used for parameterShortDisplayName
  // ---------------------------------------------------

  public static String parameterShortDisplayName(Node parameterNode)
  {
    // If the node is not an element, the result is null and the method falls through to the
    // default name.
    Element parameterElement = DomUtils.asElement(parameterNode);
    if (parameterElement != null)
    {
      String id = parameterElement.getAttribute("id");
      // DOM getAttribute returns an empty string when the attribute is absent, so this one check
      // covers both a missing id and a blank id.
      if (id.length() > 0)
      {
        return id;
      }
    }
    return "parameter";
  }

}
