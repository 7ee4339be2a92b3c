// Stands in for the diagram framework's X2D adapter of the element the whole diagram shows.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Set;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface OverallDiagramAdapter extends X2DAdapter
{
  Set<Element> getPropertyElements(XmlContext xmlContext, Element sourceElement);

  void refreshDiagramModel(XmlContext xmlContext, Element sourceElement, IlvSDMModel diagramModel,
                           IlvSDMEngine diagramEngine);
}
