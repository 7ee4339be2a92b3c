/*
 * Refreshes a TaskFlowCallNode when the run-as-dialog element inside its task flow call changes.
 * getBaseElements maps the dialog to the task flow call element that contains it. The refresh step
 * reads the dialog element directly and passes it to TaskFlowCallAdapterUtils.refreshRunAsDialog.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.TaskFlowCallNode;
import oracle.adfdt.controller.adfc.source.taskflowcall.RunAsDialog;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Handles refreshing of the TaskFlowCallNode whose underlying run-as-dialog
 * points to the run-as-dialog.
 */
class RunAsDialogAdapter implements DiagramObjectPropertyAdapter
{

	public Set<Element> getBaseElements(XmlContext xmlContext,
			Element runAsDialogElement)
	{
		RunAsDialog runAsDialog = new RunAsDialog(xmlContext, runAsDialogElement);
		TaskFlowCall taskFlowCall = runAsDialog.getContainingTaskFlowCall();
		if (taskFlowCall != null)
		{
			return Collections.singleton(taskFlowCall.getElement());
		}
		else
		{
			// If the dialog has no containing task flow call, no base element is reported.
			return Collections.emptySet();
		}
	}

	public void refreshPropertyInDiagramObject(XmlContext xmlContext,
			Element taskFlowCallElement, Element runAsDialogElement,
			IlvSDMModel diagramModel, IlvSDMEngine engine, Object object)
	{
		// This step wraps runAsDialogElement and does not use taskFlowCallElement. The cast throws
		// ClassCastException if the object is not a TaskFlowCallNode.
		RunAsDialog dialog = new RunAsDialog(xmlContext, runAsDialogElement);
		TaskFlowCallNode taskFlowCallNode = (TaskFlowCallNode) object;
		TaskFlowCallAdapterUtils.refreshRunAsDialog(dialog, taskFlowCallNode);
	}

	public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
			Element runAsDialogElement)
	{
		return Collections.emptySet();
	}
}
