/*
 * Keeps an activity node's train-stop state in step with a train stop element. The base element is
 * the activity holding the stop. The refresh clears the node's train stop when the stop no longer
 * belongs to that base activity. The postrequisite set names the train element of the enclosing
 * bounded task flow.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Maps a train stop element to the node of the activity that holds it.
 */
class TrainStopAdapter
  implements DiagramObjectPropertyAdapter {
  
  public Set<Element> getBaseElements(XmlContext xmlContext,
                                      Element sourceElement) {
    TrainStop trainStop = 
      new TrainStop(xmlContext, sourceElement);
    Activity viewAsActivity = 
      trainStop.getContainingActivity();
    if (viewAsActivity != null) {
      return Collections.singleton(viewAsActivity.getElement());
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
    TrainStop trainStop = 
      new TrainStop(xmlContext, sourceElement);
    Activity viewAsActivity = 
      trainStop.getContainingActivity();
    // Identity comparison: if the stop's activity is missing, or is not the base element this
    // refresh targets, null is passed so that the node is refreshed as having no train stop.
    if (viewAsActivity == null || viewAsActivity.getElement() != baseElement) {
      trainStop = null;
    }
    SingleActivityNode activityNode = 
      (SingleActivityNode)diagramObject;
    ActivityAdapterUtils.refreshTrainStop(trainStop, activityNode);
  }
  
  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
                                               Element sourceElement) {
    TrainStop trainStop = 
      new TrainStop(xmlContext, sourceElement);
    // Without an enclosing bounded task flow, or with no train on it, no element is named.
    BoundedTaskFlow boundedTaskFlow = 
      trainStop.getContainingBoundedTaskFlow();
    if (boundedTaskFlow != null) {
      SimpleEntity train = boundedTaskFlow.getTrain();
      if (train != null) {
        return Collections.singleton(train.getElement());
      }
    }
    return Collections.emptySet();
  }
}
