/*
 * Refreshes a control flow case link when its from-outcome element changes. getBaseElements maps
 * the outcome to the case that contains it. refreshPropertyInDiagramObject rebuilds the case from
 * that element and passes the case's current from-outcome to ControlFlowCaseAdapterUtils.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.ControlFlowCaseLink;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Handles refreshing of the control flow case link whose
 * underlying from-outcome points to the from-outcome.
 */
class FromOutcomeAdapter implements DiagramObjectPropertyAdapter
{
	public Set<Element> getBaseElements(XmlContext xmlContext, 
			Element fromOutcomeElement)
	{
		FromOutcome fromOutcome = new FromOutcome(xmlContext, fromOutcomeElement);
        ControlFlowCase controlFlowCase =
				fromOutcome.getContainingControlFlowCase();
        if (controlFlowCase != null)
        {
            return Collections.singleton(controlFlowCase.getElement());
        }
        else
        {
            // An outcome with no containing case produces no base element.
            return Collections.emptySet();
        }
    }

	public void refreshPropertyInDiagramObject(XmlContext xmlContext,
			Element controlFlowCaseElement,	Element fromOutcomeElement,
			IlvSDMModel diagramModel, IlvSDMEngine engine, Object object)
	{
		ControlFlowCase controlFlowCase = new ControlFlowCase(xmlContext,
				controlFlowCaseElement);
        // The outcome is read back from the case instead of wrapping fromOutcomeElement, so it is
        // whatever the case currently holds. The cast throws ClassCastException for any object
        // that is not a ControlFlowCaseLink.
        FromOutcome fromOutcome = controlFlowCase.getFromOutcome();
        ControlFlowCaseLink controlFlowCaseLink = (ControlFlowCaseLink) object;
        ControlFlowCaseAdapterUtils.refreshFromOutcome(
				fromOutcome, controlFlowCaseLink);
    }

	public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
			Element fromOutcomeElement)
	{
		return Collections.emptySet();
	}
}
