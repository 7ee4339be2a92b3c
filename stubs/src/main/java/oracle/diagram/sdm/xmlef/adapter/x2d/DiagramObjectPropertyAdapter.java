// Stands in for the diagram framework's X2D adapter of an element that is a property of the
// diagram objects of other (base) elements.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Set;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface DiagramObjectPropertyAdapter extends X2DAdapter
{
  Set<Element> getBaseElements(XmlContext xmlContext, Element propertyElement);

  void refreshPropertyInDiagramObject(XmlContext xmlContext, Element baseElement,
                                      Element propertyElement, IlvSDMModel diagramModel,
                                      IlvSDMEngine diagramEngine, Object diagramObject);
}
