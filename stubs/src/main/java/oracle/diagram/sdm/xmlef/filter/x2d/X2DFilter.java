// Stands in for the diagram framework's filter of XML elements passed to the diagram.
package oracle.diagram.sdm.xmlef.filter.x2d;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface X2DFilter
{
  boolean accept(XmlContext xmlContext, Element sourceElement);
}
