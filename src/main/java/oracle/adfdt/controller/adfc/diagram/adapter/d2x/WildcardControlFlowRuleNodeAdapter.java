package oracle.adfdt.controller.adfc.diagram.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import oracle.adfdt.controller.adfc.diagram.model.WildcardControlFlowRuleNode;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.facade.DeleteControlFlowRuleTask;
import oracle.adfdt.controller.adfc.source.facade.InsertControlFlowRuleTask;
import oracle.adfdt.controller.adfc.source.facade.SelectTask;
import oracle.adfdt.controller.adfc.source.facade.SetCursorLocationTask;
import oracle.adfdt.controller.adfc.source.facade.SetFromActivityIdTask;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.BaseNodeAdapter;

import org.w3c.dom.Element;

/**
 * Adapts changes made with a {@link WildcardControlFlowRuleNode} in the diagram
 * view to changes in the source model.
 */
class WildcardControlFlowRuleNodeAdapter
  extends BaseNodeAdapter
{
  /**
   * Provides adaptation in response to the given diagram object being added to
   * the diagram model, by inserting a new <code>&lt;control-flow-rule&gt;</code>
   * element into the source model.  The from-activity-id value is taken from
   * the activity id held by the added node.
   * 
   * @param diagramModel
   *   The IlvSDMModel in question
   * @param diagramObject
   *   The node that was added to <code>diagramModel</code>
   * @param crossReference
   *   The adapter SDM cross-reference
   * @param xmlContext
   *   The source context that the internal representation is contained within
   * @param xmlModel
   *   The model associated with <code>xmlContext</code>
   */
  public void objectAdded(IlvSDMModel diagramModel, Object diagramObject,
    CrossReference crossReference, XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    WildcardControlFlowRuleNode wildcardControlFlowRuleNode =
      (WildcardControlFlowRuleNode)diagramObject;
    
    // Passing true here, unlike the other callbacks, asks for a task flow even when the model may
    // not yet hold one, since an insert needs a parent.
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel, true);
    ControlFlowRule controlFlowRule = InsertControlFlowRuleTask.run(xmlModel,
      taskFlow, wildcardControlFlowRuleNode.getActivityId());
    
    // Registering the new element against the node is what lets the later remove, property,
    // selection and cursor callbacks resolve it; without this entry they all find null and do
    // nothing.
    crossReference.putEntry(controlFlowRule.getElement(),
      wildcardControlFlowRuleNode);
  }

  /**
   * Removes the source rule only while a task flow is still present, but always drops the
   * cross-reference entry for a resolved element, so the diagram object never stays mapped to a
   * deleted element.
   */
  public void objectRemoved(IlvSDMModel diagramModel, Object diagramObject,
    CrossReference crossReference, XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    Element element = crossReference.resolveSourceElement(diagramObject);
    
    if (element != null)
    {
      TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);

      if (taskFlow != null)
      {
        ControlFlowRule controlFlowRule = new ControlFlowRule(xmlModel, element);
        DeleteControlFlowRuleTask.run(xmlModel, taskFlow, controlFlowRule);
      }
      
      crossReference.removeEntry(diagramObject);
    }
  }

  public void propertyChanged(IlvSDMModel diagramModel, Object diagramObject,
    String propertyName, Object oldValue, Object newValue,
    CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    // Diagram objects with no mapped source element are ignored; only the activityId property is
    // pushed back to the source as the rule's from-activity-id.
    Element element = crossReference.resolveSourceElement(diagramObject);
    
    if (element != null)
    {
      ControlFlowRule controlFlowRule = new ControlFlowRule(xmlModel, element);

      if ("activityId".equals(propertyName))
      {
        String oldFromActivityId = (String)oldValue;
        String newFromActivityId = (String)newValue;
        
        // Casts assume the activityId property carries Strings; a null old value would throw here,
        // and an unchanged id skips the write so no empty edit reaches the source.
        if (!oldFromActivityId.equals(newFromActivityId))
        {
          SetFromActivityIdTask.run(xmlModel, controlFlowRule,
            newFromActivityId);
        }
      }
    }
  }

  public void selectionChanged(IlvSDMEngine diagramEngine, Object diagramObject,
    boolean newSelectionStatus, CrossReference crossReference,
    XmlContext xmlContext, AbstractModel xmlModel)
  {
    // Mirrors diagram selection into the source view for the mapped rule; unmapped objects are
    // ignored.
    Element element = crossReference.resolveSourceElement(diagramObject);
    
    if (element != null)
    {
      ControlFlowRule controlFlowRule = new ControlFlowRule(xmlModel, element);
      SelectTask.run(xmlModel, controlFlowRule, newSelectionStatus);
    }
  }

  public void cursorLocationChanged(IlvSDMEngine diagramEngine,
    Object diagramObject, CrossReference crossReference, XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    // Moves the source cursor to the mapped rule; unmapped objects are ignored.
    Element element = crossReference.resolveSourceElement(diagramObject);
    
    if (element != null)
    {
      ControlFlowRule controlFlowRule = new ControlFlowRule(xmlModel, element);
      SetCursorLocationTask.run(xmlModel, controlFlowRule);
    }
  }

  public Element getSourceElement(Object diagramObject,
    CrossReference crossReference, XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    return crossReference.resolveSourceElement(diagramObject);
  }
}
