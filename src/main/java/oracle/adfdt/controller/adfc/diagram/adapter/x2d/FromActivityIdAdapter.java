/*
 * Passes a change to a control flow rule's from-activity-id on to the diagram objects built from
 * that rule. getBaseElements collects every case of the containing rule, and adds the rule itself
 * when the id is a wildcard. refreshPropertyInDiagramObject is then called once for each base
 * element with that element's diagram object. It chooses the update based on whether the object is
 * a case link or a wildcard rule node. getPostrequisiteElements names the containing rule.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.ControlFlowCaseLink;
import oracle.adfdt.controller.adfc.diagram.model.WildcardControlFlowRuleNode;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Handles refreshing of the source port whose underlying request point to the
 * FromActivityId.
 */
class FromActivityIdAdapter implements DiagramObjectPropertyAdapter
{
	public Set<Element> getBaseElements(XmlContext xmlContext,
			Element fromActivityIdElement)
	{
		Set<Element> baseElements = new HashSet<Element>();
		XxxActivityId fromActivityId =
			new XxxActivityId(xmlContext, fromActivityIdElement);
		ControlFlowRule controlFlowRule =
			fromActivityId.getContainingControlFlowRule();
        if (controlFlowRule != null)
        {
            // A wildcard id also affects the rule-level WildcardControlFlowRuleNode, so the rule
            // element is added as a base. A non-wildcard id contributes only the case elements.
            if (fromActivityId.valueRepresentsWildcard())
            {
                baseElements.add(controlFlowRule.getElement());
            }
            
            List<ControlFlowCase> controlFlowCases =
            		controlFlowRule.getControlFlowCases();
            for (ControlFlowCase controlFlowCase : controlFlowCases)
			{
            	baseElements.add(controlFlowCase.getElement());
			}
        }
        // An id with no containing rule gives an empty set.
        return baseElements;
    }

	public void refreshPropertyInDiagramObject(XmlContext xmlContext,
			Element controlFlowCaseElement, Element fromActivityIdElement,
			IlvSDMModel diagramModel, IlvSDMEngine engine, Object linkObject)
	{
		// The base element is wrapped as a control flow case. If the case has no containing rule,
		// fromActivityId stays null, and that null is passed to whichever utility method is
		// called.
		ControlFlowCase controlFlowCase = 
				new ControlFlowCase(xmlContext, controlFlowCaseElement);
		ControlFlowRule controlFlowRule = 
				controlFlowCase.getContainingControlFlowRule();
        XxxActivityId fromActivityId = null;
        if (controlFlowRule != null)
        {
        	fromActivityId = controlFlowRule.getFromActivityId();
        }
        // Any object that is neither a ControlFlowCaseLink nor a WildcardControlFlowRuleNode
        // matches neither branch and is left unchanged.
        if (linkObject instanceof ControlFlowCaseLink)
        {
            ControlFlowCaseLink controlFlowCaseLink = 
				(ControlFlowCaseLink) linkObject;
            ControlFlowCaseAdapterUtils.refreshFromActivityId(
            		fromActivityId, diagramModel, controlFlowCaseLink);
        }
        else if (linkObject instanceof WildcardControlFlowRuleNode)
        {
        	WildcardControlFlowRuleNode wildcardControlFlowRuleNode =
				(WildcardControlFlowRuleNode) linkObject;
        	ControlFlowRuleAdapterUtils.refreshFromActivityId(
					fromActivityId, wildcardControlFlowRuleNode);
        }
    }

	public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
			Element fromActivityIdElement)
	{
		Set<Element> postrequisiteElements = new HashSet<Element>();
		XxxActivityId fromActivityId =
			new XxxActivityId(xmlContext, fromActivityIdElement);
		ControlFlowRule controlFlowRule =
			fromActivityId.getContainingControlFlowRule();
        if (controlFlowRule != null)
        {
            postrequisiteElements.add(controlFlowRule.getElement());
        }
		return postrequisiteElements;
	}
}
