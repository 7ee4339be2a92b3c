/*
 * Extends the generic activity adapter for task flow call activities. After the superclass builds
 * or updates the node, it copies three parts of the call's source onto the TaskFlowCallNode:
 * whether its reference resolves, whether it runs as a dialog, and its train stop. The
 * property-element set lists which child elements of the call count as its properties, and the
 * postrequisite set adds the bounded task flow's train element. Creation and refresh run the same
 * three steps in the same order, so a new node and a refreshed one end up in the same state.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.TaskFlowCallNode;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowcall.RunAsDialog;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

class TaskFlowCallAdapter extends ActivityAdapter {
  
  @Override
  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
                                               Element sourceElement) {
    // The HashSet merges the superclass elements with the train element, dropping duplicates.
    Set<Element> postrequisiteElements = new HashSet<Element>();
    postrequisiteElements.addAll(super.getPostrequisiteElements(xmlContext,
                                                                sourceElement));
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlContext);
    // Only a bounded task flow has a train; for an unbounded flow, or one without a train, the set
    // holds just the superclass elements.
    if (taskFlow instanceof BoundedTaskFlow) {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;
      SimpleEntity train = boundedTaskFlow.getTrain();
      if (train != null) {
        postrequisiteElements.add(train.getElement());
      }
    }
    return postrequisiteElements;
  }
  
  @Override
  public Set<Element> getPropertyElements(XmlContext xmlContext,
                                          Element sourceElement) {
    Set<Element> propertyElements = new HashSet<Element>();
    Set<Element> superclassPropertyElements = 
      super.getPropertyElements(xmlContext, sourceElement);
    propertyElements.addAll(superclassPropertyElements);
    // Wraps the source element so that its child entities can be read. Each adds its element only
    // when present, so a call with no reference, dialog or train stop contributes nothing beyond
    // the superclass set.
    TaskFlowCall taskFlowCall = new TaskFlowCall(xmlContext, sourceElement);
    TaskFlowReference taskFlowReference = 
      taskFlowCall.getTaskFlowReference();
    if (taskFlowReference != null) {
      propertyElements.add(taskFlowReference.getElement());
    }
    RunAsDialog runAsDialog = taskFlowCall.getRunAsDialog();
    if (runAsDialog != null) {
      propertyElements.add(runAsDialog.getElement());
    }
    TrainStop trainStop = taskFlowCall.getTrainStop();
    if (trainStop != null) {
      propertyElements.add(trainStop.getElement());
    }
    return propertyElements;
  }
  
  @Override
  public Object createDiagramObject(XmlContext xmlContext, 
                                    Element sourceElement, 
                                    IlvSDMModel diagramModel,
                                    IlvSDMEngine diagramEngine, 
                                    IlvPoint location) {
    // The superclass creates and places the node. The cast below relies on it producing a
    // TaskFlowCallNode for this element and fails with ClassCastException otherwise.
    Object diagramObject = 
      super.createDiagramObject(xmlContext, sourceElement, diagramModel, 
                                diagramEngine, location);
    TaskFlowCall taskFlowCall = new TaskFlowCall(xmlContext, sourceElement);
    TaskFlowCallNode taskFlowCallNode = (TaskFlowCallNode)diagramObject;
    // Reference, dialog and train stop are applied after the superclass step, so they land on the
    // node it has just created.
    TaskFlowCallAdapterUtils.refreshTaskFlowReference(diagramEngine, 
                                                      taskFlowCall.getTaskFlowReference(),
                                                      taskFlowCallNode);
    TaskFlowCallAdapterUtils.refreshRunAsDialog(taskFlowCall.getRunAsDialog(), 
                                                taskFlowCallNode);
    ActivityAdapterUtils.refreshTrainStop(taskFlowCall.getTrainStop(), 
                                          taskFlowCallNode);
    return diagramObject;
  }
  
  @Override
  public Object refreshDiagramObject(XmlContext xmlContext, 
                                     Element sourceElement, 
                                     IlvSDMModel diagramModel,
                                     IlvSDMEngine diagramEngine, 
                                     Object diagramObject) {
    // The superclass result is not used; the object passed in is updated and returned.
    super.refreshDiagramObject(xmlContext, sourceElement, diagramModel, 
                               diagramEngine, diagramObject);
    TaskFlowCall taskFlowCall = new TaskFlowCall(xmlContext, sourceElement);
    TaskFlowCallNode taskFlowCallNode = (TaskFlowCallNode)diagramObject;
    // Repeats the creation steps, so a refresh brings the realized state, dialog flag and train
    // stop back in line with the source.
    TaskFlowCallAdapterUtils.refreshTaskFlowReference(diagramEngine, 
                                                      taskFlowCall.getTaskFlowReference(),
                                                      taskFlowCallNode);
    TaskFlowCallAdapterUtils.refreshRunAsDialog(taskFlowCall.getRunAsDialog(), 
                                                taskFlowCallNode);
    ActivityAdapterUtils.refreshTrainStop(taskFlowCall.getTrainStop(), 
                                          taskFlowCallNode);
    return diagramObject;
  }
}
