package oracle.adfdt.controller.adfc.diagram.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import oracle.adfdt.controller.adfc.diagram.model.ActivityNode;
import oracle.adfdt.controller.adfc.diagram.model.ControlFlowCaseLink;
import oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode;
import oracle.adfdt.controller.adfc.diagram.model.WildcardControlFlowRuleNode;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.facade.DeleteControlFlowCaseTask;
import oracle.adfdt.controller.adfc.source.facade.InsertControlFlowCaseTask;
import oracle.adfdt.controller.adfc.source.facade.ReconnectControlFlowCaseFromTask;
import oracle.adfdt.controller.adfc.source.facade.ReconnectControlFlowCaseToTask;
import oracle.adfdt.controller.adfc.source.facade.SelectTask;
import oracle.adfdt.controller.adfc.source.facade.SetCursorLocationTask;
import oracle.adfdt.controller.adfc.source.facade.SetFromOutcomeTask;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapter;
import oracle.ide.util.ObjectUtils;

import org.w3c.dom.Element;

// ----------------------------------------------------------------------------------
/**
 * The D2X adapter for control flow case links.
 */
class ControlFlowCaseLinkAdapter implements D2XAdapter
{
  /**
   * Creates a new ControlFlowCaseLinkAdapter instance.
   */
  public ControlFlowCaseLinkAdapter()
  {
  }

  /**
   * Called after a diagram object is added.
   *
   * @param diagramModel the diagram model
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void objectAdded(IlvSDMModel diagramModel,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    // Add a new control flow case to the task flow
    ControlFlowCaseLink controlFlowCaseLink =
      (ControlFlowCaseLink)diagramObject;
    // These casts assume a link always starts at an activity node and ends at a single activity
    // node; a different endpoint type throws ClassCastException.
    ActivityNode fromActivityNode = (ActivityNode)controlFlowCaseLink.getFrom();
    SingleActivityNode toActivityNode =
      (SingleActivityNode)controlFlowCaseLink.getTo();
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    ControlFlowRule controlFlowRule = null;
    // A case starting at a wildcard node is inserted into that node's existing rule; for any other
    // source the rule stays null and the insert task is given only the from activity id.
    if (fromActivityNode instanceof WildcardControlFlowRuleNode)
    {
      Element newControlFlowRuleSourceElement =
        crossReference.resolveSourceElement(fromActivityNode);
      controlFlowRule = new ControlFlowRule(xmlContext, newControlFlowRuleSourceElement);
    }

    ControlFlowCase controlFlowCase =
      InsertControlFlowCaseTask.run(xmlModel,
                          taskFlow,
                          controlFlowRule,
                          fromActivityNode.getActivityId(),
                          controlFlowCaseLink.getFromOutcome(),
                          toActivityNode.getActivityId());

    // The new source element is registered against the link so later removal, reconnection and
    // property changes can find it through the cross reference.
    crossReference.putEntry(controlFlowCase.getElement(), controlFlowCaseLink);
  }

  /**
   * Called after a diagram object is removed.
   *
   * @param diagramModel the diagram model
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void objectRemoved(IlvSDMModel diagramModel,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    Element sourceElement = crossReference.resolveSourceElement(diagramObject);
    if (sourceElement != null)
    {
      ControlFlowCase controlFlowCase =
          new ControlFlowCase(xmlContext, sourceElement);
      ControlFlowRule controlFlowRule =
        controlFlowCase.getContainingControlFlowRule();
      DeleteControlFlowCaseTask.run(xmlModel, controlFlowRule, controlFlowCase);
      // The cross reference entry is dropped only when a source element was found, so a link with
      // no element leaves nothing to delete or unregister.
      crossReference.removeEntry(diagramObject);
    }
  }

  /**
   * Called after a diagram link's source is changed.
   *
   * @param diagramModel the diagram model
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void linkSourceChanged(IlvSDMModel diagramModel,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    ControlFlowCaseLink controlFlowCaseLink = (ControlFlowCaseLink)diagramObject;
    DiagramNode previousFromNode = (DiagramNode)controlFlowCaseLink.getPreviousFrom();
    // With no previous source there is nothing to reconnect from, and an unchanged source needs no
    // source edit, so both cases return early.
    if (previousFromNode == null)
    {
      return;
    }

    if (previousFromNode == controlFlowCaseLink.getFrom())
    {
      return;
    }

    Element sourceElement = crossReference.resolveSourceElement(controlFlowCaseLink);
    if (sourceElement != null)
    {
      ControlFlowCase oldControlFlowCase = new ControlFlowCase(xmlContext, sourceElement);

      ControlFlowRule oldControlFlowRule =
        oldControlFlowCase.getContainingControlFlowRule();
      ActivityNode fromActivityNode = (ActivityNode)controlFlowCaseLink.getFrom();

      TaskFlow taskFlow =
        AdfcSingleViewUtils.getSingleTaskFlow(xmlModel, true);
      ControlFlowRule newControlFlowRule = null;
      if (fromActivityNode instanceof WildcardControlFlowRuleNode)
      {
        Element newControlFlowRuleSourceElement =
          crossReference.resolveSourceElement(fromActivityNode);
        newControlFlowRule =
          new ControlFlowRule(xmlContext, newControlFlowRuleSourceElement);
      }
      // Reconnecting may move the case into a different rule and so yield a new element; the old
      // cross reference entry is replaced so the link maps to the element that now exists.
      ControlFlowCase newControlFlowCase =
        ReconnectControlFlowCaseFromTask.run(xmlModel,
                                  taskFlow,
                                  oldControlFlowRule,
                                  oldControlFlowCase,
                                  newControlFlowRule,
                                  fromActivityNode.getActivityId(),
                                  false);
      // Remove must come before put so the link ends with exactly one entry, pointing at the new
      // element.
      crossReference.removeEntry(controlFlowCaseLink);
      crossReference.putEntry(newControlFlowCase.getElement(), controlFlowCaseLink);
    }
  }

  /**
   * Called after a diagram link's destination is changed.
   *
   * @param diagramModel the diagram model
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void linkDestinationChanged(IlvSDMModel diagramModel,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    ControlFlowCaseLink controlFlowCaseLink =
      (ControlFlowCaseLink)diagramObject;
    DiagramNode previousToNode = (DiagramNode)controlFlowCaseLink.getPreviousTo();
    // Same early exits as for a source change: no previous destination, or the destination did not
    // actually move.
    if (previousToNode == null)
    {
      return;
    }

    if (previousToNode == controlFlowCaseLink.getTo())
    {
      return;
    }

    Element sourceElement = crossReference.resolveSourceElement(controlFlowCaseLink);
    if (sourceElement != null)
    {
      ControlFlowCase controlFlowCase = new ControlFlowCase(xmlContext, sourceElement);
      SingleActivityNode toActivityNode = (SingleActivityNode)controlFlowCaseLink.getTo();
      // Unlike a source change, the case stays in the same element, so the cross reference entry
      // is kept as it is.
      ReconnectControlFlowCaseToTask.run(xmlModel,
                                controlFlowCase,
                                toActivityNode.getActivityId());
    }
  }

  /**
   * Called when a diagram object property is changed.
   *
   * @param diagramModel the diagram model
   * @param diagramObject the diagram object
   * @param propertyName the name of the changed property
   * @param oldValue the old property value
   * @param newValue the new property value
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void propertyChanged(IlvSDMModel diagramModel,
    Object diagramObject,
    String propertyName,
    Object oldValue,
    Object newValue,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    ControlFlowCaseLink controlFlowCaseLink = (ControlFlowCaseLink)diagramObject;
    if ("fromOutcome".equals(propertyName))
    {
      String oldFromOutcome = (String)oldValue;
      String newFromOutcome = (String)newValue;
      // The new outcome is read from the link rather than from newValue; the two equal-check
      // values only decide whether any edit is made.
      if ( ! ObjectUtils.equal(oldFromOutcome, newFromOutcome))
      {
        Element sourceElement = crossReference.resolveSourceElement(controlFlowCaseLink);
        if (sourceElement != null)
        {
          ControlFlowCase controlFlowCase =
            new ControlFlowCase(xmlContext, sourceElement);
          SetFromOutcomeTask.run(xmlModel, controlFlowCase, controlFlowCaseLink.getFromOutcome());
        }
      }
    }
  }

  /**
   * Called when a diagram object's selection status changes.
   *
   * @param diagramEngine the diagram engine
   * @param diagramObject the diagram object
   * @param selected true if selected
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void selectionChanged(IlvSDMEngine diagramEngine,
    Object diagramObject,
    boolean selected,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    Element sourceElement = crossReference.resolveSourceElement(diagramObject);
    if (sourceElement != null)
    {
      ControlFlowCase controlFlowCase =
        new ControlFlowCase(xmlContext, sourceElement);
      SelectTask.run(xmlModel, controlFlowCase, selected);
    }
  }

  /**
   * Called when a diagram object's cursor location changes.
   *
   * @param diagramEngine the diagram engine
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void cursorLocationChanged(IlvSDMEngine diagramEngine,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    Element sourceElement = crossReference.resolveSourceElement(diagramObject);
    if (sourceElement != null)
    {
      ControlFlowCase controlFlowCase =
        new ControlFlowCase(xmlContext, sourceElement);
      SetCursorLocationTask.run(xmlModel, controlFlowCase);
    }
  }

  /**
   * Returns the source element for a diagram object.
   *
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   * @return the source element
   */
  public Element getSourceElement(Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    return crossReference.resolveSourceElement(diagramObject);
  }
}
