/*
 * Links changes to the task flow's exception handler to a refresh of the whole diagram model. Both
 * methods look up the single task flow from the context and ignore the element they are given.
 * When no task flow is found, no base element is reported and the refresh does nothing.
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

/**
 * Handles refreshing of the exception handler of the task flow in the
 * diagram model.
 */
class ExceptionHandlerAdapter implements OverallDiagramPropertyAdapter
{

	public Set<Element> getBaseElements(XmlContext context, Element element)
	{
		TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(context);
		if (taskFlow != null)
		{
			return Collections.singleton(taskFlow.getElement());
		}
		else
		{
			return Collections.emptySet();
		}
	}

	public void refreshPropertyInDiagramModel(XmlContext context,
			Element propertyElement, IlvSDMModel model, IlvSDMEngine engine)
	{
		TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(context);
		if (taskFlow != null) 
		{
			TaskFlowAdapterUtils.refreshExceptionHandlerInDiagramModel(
					taskFlow, model);
		}
	}

	/**
	 * The exception handler has no elements that must be refreshed after it.
	 */
	public Set<Element> getPostrequisiteElements(XmlContext context, Element element)
	{
		return Collections.emptySet();
	}
}
