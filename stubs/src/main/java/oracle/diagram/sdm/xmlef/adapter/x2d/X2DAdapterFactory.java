// Stands in for the diagram framework's source of X2D adapters.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface X2DAdapterFactory
{
  /** The element that the whole diagram shows, or null. */
  Element getOverallSourceElement(XmlContext xmlContext);

  /** The adapter of the element, or null when the element has no part in the diagram. */
  X2DAdapter resolveAdapter(XmlContext xmlContext, Element sourceElement);
}
