/*
 * Routes a change to the to-activity id of a control-flow case onto the link drawn for that case.
 * The base element is the enclosing case. The refresh reads the id back through that case rather
 * than through the changed element, then hands it with the diagram model to the control-flow case
 * helper that updates the link. An id outside any case gives an empty base set.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.ControlFlowCaseLink;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

class ToActivityIdAdapter
  implements DiagramObjectPropertyAdapter {
  
  public Set<Element> getBaseElements(XmlContext xmlContext,
                                      Element sourceElement) {
    XxxActivityId toActivityId = 
      new XxxActivityId(xmlContext, sourceElement);
    ControlFlowCase controlFlowCase = 
      toActivityId.getContainingControlFlowCase();
    if (controlFlowCase != null) {
      return Collections.singleton(controlFlowCase.getElement());
    } else {
      return Collections.emptySet();
    }
  }
  
  public void refreshPropertyInDiagramObject(XmlContext xmlContext,
                                             Element baseElement,
                                             Element sourceElement,
                                             IlvSDMModel diagramModel,
                                             IlvSDMEngine diagramEngine,
                                             Object diagramObject) {
    // The id is read from the case held in baseElement, not from sourceElement, and the diagram
    // object must be a ControlFlowCaseLink for the cast to succeed.
    ControlFlowCase controlFlowCase = 
      new ControlFlowCase(xmlContext, baseElement);
    XxxActivityId toActivityId = controlFlowCase.getToActivityId();
    ControlFlowCaseLink controlFlowCaseLink = 
      (ControlFlowCaseLink)diagramObject;
    ControlFlowCaseAdapterUtils.refreshToActivityId(toActivityId, 
                                                    diagramModel,
                                                    controlFlowCaseLink);
  }
  
  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
                                               Element sourceElement) {
    return Collections.emptySet();
  }
}
