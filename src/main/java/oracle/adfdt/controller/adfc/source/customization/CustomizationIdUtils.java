package oracle.adfdt.controller.adfc.source.customization;

import oracle.bali.xml.dom.CustomizationLayer;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  Utilities for dealing with customization ids.
 */
public final class CustomizationIdUtils
{
  private CustomizationIdUtils()
  {
  }

  /**
   *  Returns whether the specified element might have a customization id
   *  based on its element signature.
   */
  static boolean mayHaveCustomizationId(
    AbstractModel model, 
    Element       element)
  {
    XmlMetadataResolver metadataResolver =
      model.getXmlMetadataResolver();

    ElementDef elementDef =
      (ElementDef) metadataResolver.getGrammarComponent(element);

    // An element may carry a customization id only when its grammar defines an attribute named
    // "id"; with no grammar it never may.
    if ((elementDef != null) &&
        (elementDef.getAttributeDefByName("id") != null))
    {
      return true;
    }

    return false;
  }

  /**
   *  Check the uniqueness of a customizable id by checking all the values
   *  of existing id attributes in the document. An exception can be made
   *  for one element (the element we're setting the id of) which we pass 
   *  in here as exemptElement (if there is no exemptElement, pass in null).
   */
  static boolean checkUnique(
    AbstractModel model, 
    Element       exemptElement,
    String        customizationId)
  {
    for (Node node : DocumentTreeTraversal.INSTANCE.allNodes(model.getDocument()))
    {
      Element element = DomUtils.asElement(node);

      if (element != null)
      {
        // Every other element's id is compared, including elements with no id, whose getAttribute
        // value is an empty string.
        if (exemptElement == null || !element.isSameNode(exemptElement))
        {
          String elementId = element.getAttribute("id");

          if (elementId.equals(customizationId))
          {
            return false;
          }
        }
      }
    }

    return true;
  }

  /**
   *  Returns the prefix to use based on the specified document's static
   * tip customization layer identifier.
   */
  public static String getCustomizationIdPrefix(XmlModel masterModel)
  {
    // Layered documents get the tip layer's suggested prefix plus "_"; other documents get
    // DEFAULT_CUSTOMIZATION_ID_PREFIX.
    String customizationIdPrefix = null;

    CustomizationLayer tipCustomizationLayer =
      masterModel.getTipCustomizationLayer();

    if (tipCustomizationLayer != null)
    {
      customizationIdPrefix =
        tipCustomizationLayer.getSuggestedIdPrefix() + "_";
    }
    else
    {
      //  This isn't a layered document, use a simple prefix.
      customizationIdPrefix = DEFAULT_CUSTOMIZATION_ID_PREFIX;
    }

    return customizationIdPrefix;
  }

  /**
   *  Strip any trailing digits from the existing customization id.
   * The remaining part of the id will be used as a prefix for the new
   * customization id.
   */
  static String stripCustomizationIdSuffix(String customizationId)
  {
    // Remove trailing digits.
    int i;

    // The loop walks back over trailing digits; afterwards i points at the last non-digit, or is
    // -1 when the id is all digits.
    for (i = customizationId.length() - 1; i >= 0; --i)
    {
      if (!Character.isDigit(customizationId.charAt(i)))
        break;
    }

    // The character at i is the last non-numeric one. Prefix is the
    // part of the id up to and including it.
    if (i > 0)
    {
      customizationId = customizationId.substring(0, i + 1);
    }

    return customizationId;
  }

  /** Default prefix to use for customization ids. */
  private static final String DEFAULT_CUSTOMIZATION_ID_PREFIX = "__";
}
