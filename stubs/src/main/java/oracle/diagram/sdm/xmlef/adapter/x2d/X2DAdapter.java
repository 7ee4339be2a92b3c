// Stands in for the diagram framework's XML-to-diagram adapter of one kind of element.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import java.util.Set;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface X2DAdapter
{
  /** The elements that must be brought into the diagram after this one. */
  Set<Element> getPostrequisiteElements(XmlContext xmlContext, Element sourceElement);
}
