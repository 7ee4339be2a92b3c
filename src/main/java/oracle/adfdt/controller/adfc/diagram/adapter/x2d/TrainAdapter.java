/*
 * Treats the train as a property of the whole diagram rather than of one node. Any change is tied
 * to the single task flow element of the view, and the refresh rebuilds the train flow links from
 * that task flow. With no single task flow, the base set is empty and the refresh does nothing.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.OverallDiagramPropertyAdapter;

import org.w3c.dom.Element;

class TrainAdapter
  implements OverallDiagramPropertyAdapter {
  
  public Set<Element> getBaseElements(XmlContext xmlContext,
                                      Element sourceElement) {
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlContext);
    if (taskFlow != null) {
      return Collections.singleton(taskFlow.getElement());
    } else {
      return Collections.emptySet();
    }
  }
  
  public void refreshPropertyInDiagramModel(XmlContext xmlContext,
                                            Element sourceElement,
                                            IlvSDMModel diagramModel,
                                            IlvSDMEngine diagramEngine) {
    // The task flow is looked up again from the context instead of using sourceElement, since
    // reconciling links needs the whole flow.
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlContext);
    if (taskFlow != null) {
      TaskFlowAdapterUtils.refreshTrainInDiagramModel(taskFlow, diagramModel);
    }
  }
  
  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
                                              Element sourceElement) {
    return Collections.emptySet();
  }
}
