/*
 * Adapts view activity elements for the task flow diagram by widening the element sets the base
 * activity adapter reports and keeping the diagram's ViewNode in step with the view's page and
 * train stop. Postrequisites gain the task flow's train when the single task flow is bounded, and
 * property elements gain the view's page and train stop elements. Creating and refreshing a
 * diagram object both let the superclass do its work first. They then wrap the source element in a
 * View and push its page and train stop onto the node through the shared utility helpers.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.ViewNode;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * ADFc diagram element adapter for the view activity element.
 */
class ViewAdapter
  extends ActivityAdapter
{
  /* Other methods */

  @Override
  public Set<Element> getPostrequisiteElements(XmlContext xmlContext, Element sourceElement)
  {
    // A new HashSet holds the result, so the superclass set is copied rather than changed, and an
    // element reported twice appears only once.
    Set<Element> postrequisiteElements = new HashSet<Element>();
    
    // Add the superclass elements
    postrequisiteElements.addAll(super.getPostrequisiteElements(xmlContext, sourceElement));
    
    // In a single-view bounded task flow, the train is also a postrequisite
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlContext);
    // instanceof is false for null, so when there is no single task flow, or it is not bounded,
    // only the superclass elements are returned.
    if (taskFlow instanceof BoundedTaskFlow) 
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
      SimpleEntity train = boundedTaskFlow.getTrain();
      if (train != null)
      {
        postrequisiteElements.add(train.getElement());
      }
    }
    
    return postrequisiteElements;
  }

  @Override
  public Set<Element> getPropertyElements(XmlContext xmlContext, Element sourceElement)
  {
    // Same pattern as the postrequisites: copy the superclass set, then add the page and train
    // stop elements when the view has them.
    Set<Element> propertyElements = new HashSet<Element>();
    Set<Element> superclassPropertyElements = super.getPropertyElements(xmlContext, sourceElement);
    propertyElements.addAll(superclassPropertyElements);

    // The View wrapper is built fresh from the source element on every call, so the result always
    // reflects the current XML.
    View view = new View(xmlContext, sourceElement);
    Page page = view.getPage();
    if (page != null)
    {
      propertyElements.add(page.getElement());
    }

    TrainStop trainStop = view.getTrainStop();
    if (trainStop != null) 
    {
      propertyElements.add(trainStop.getElement());
    }

    return propertyElements;
  }

  @Override
  public Object createDiagramObject(
    XmlContext xmlContext, 
    Element sourceElement, 
    IlvSDMModel diagramModel,
    IlvSDMEngine diagramEngine, 
    IlvPoint location)
  {
    Object result = super.createDiagramObject(xmlContext, sourceElement, diagramModel, diagramEngine, location);

    View view = new View(xmlContext, sourceElement);
    
    // The cast relies on the superclass having created a ViewNode for this element; any other node
    // type throws ClassCastException here.
    ViewNode viewNode = (ViewNode)result;
    ViewAdapterUtils.refreshPage(
      diagramEngine, view.getContainingTaskFlow(), view.getPage(), viewNode);
    ActivityAdapterUtils.refreshTrainStop(view.getTrainStop(), viewNode);

    return result;
  }

  @Override
  public Object refreshDiagramObject(
    XmlContext xmlContext, 
    Element sourceElement, 
    IlvSDMModel diagramModel, 
    IlvSDMEngine diagramEngine,
    Object diagramObject)
  {
    // The superclass result is ignored and the same diagram object passed in is returned, after
    // its page and train stop state are updated.
    super.refreshDiagramObject(xmlContext, sourceElement, diagramModel, diagramEngine, diagramObject);

    View view = new View(xmlContext, sourceElement);

    ViewNode viewNode = (ViewNode)diagramObject;
    ViewAdapterUtils.refreshPage(
      diagramEngine, view.getContainingTaskFlow(), view.getPage(), viewNode);
    ActivityAdapterUtils.refreshTrainStop(view.getTrainStop(), viewNode);

    return diagramObject;
  }
}
