/*
 * Ties the content of a task flow reference to the task flow call node that shows it. The base
 * element is the activity that contains the content, so a change there is routed to that
 * activity's node. The refresh climbs to the enclosing task flow reference and reruns the whole
 * reference refresh, recomputing realized state, document reference and id together. Content
 * outside any activity gives an empty base set.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.TaskFlowCallNode;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReferenceContent;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

class TaskFlowReferenceContentAdapter
  implements DiagramObjectPropertyAdapter {
  
  public Set<Element> getBaseElements(XmlContext xmlContext,
                                      Element sourceElement) {
    TaskFlowReferenceContent taskFlowReferenceContent = 
      new TaskFlowReferenceContent(xmlContext, sourceElement);
    Activity taskFlowCallAsActivity = 
      taskFlowReferenceContent.getContainingActivity();
    if (taskFlowCallAsActivity != null) {
      return Collections.singleton(taskFlowCallAsActivity.getElement());
    } else {
      return Collections.emptySet();
    }
  }
  
  /**
   * The enclosing reference is found from the source element. The diagram object must be a
   * TaskFlowCallNode, or the cast fails.
   */
  public void refreshPropertyInDiagramObject(XmlContext xmlContext,
                                             Element baseElement,
                                             Element sourceElement,
                                             IlvSDMModel diagramModel,
                                             IlvSDMEngine diagramEngine,
                                             Object diagramObject) {
    TaskFlowReferenceContent taskFlowReferenceContent = 
      new TaskFlowReferenceContent(xmlContext, sourceElement);
    TaskFlowReference taskFlowReference = 
      taskFlowReferenceContent.getContainingTaskFlowReference();
    TaskFlowCallNode taskFlowCallNode = (TaskFlowCallNode)diagramObject;
    TaskFlowCallAdapterUtils.refreshTaskFlowReference(diagramEngine, 
                                                      taskFlowReference,
                                                      taskFlowCallNode);
  }
  
  /**
   * No further element is named for handling after this property.
   */
  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
                                               Element sourceElement) {
    return Collections.emptySet();
  }
}
