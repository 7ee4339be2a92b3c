/*
 * Extends the common activity adapter so that method call nodes also show whether their method is
 * realized. Creation and refresh both let ActivityAdapter do its shared work first. Each then
 * calls MethodCallAdapterUtils.refreshMethodCall on the resulting node, which must be a
 * MethodCallNode.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import oracle.adfdt.controller.adfc.diagram.model.MethodCallNode;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Handles refreshing of the MethodCallNode.
 */
class MethodCallAdapter extends ActivityAdapter
{
	@Override
	public Object createDiagramObject(XmlContext xmlContext,
			Element activityElement, IlvSDMModel model, IlvSDMEngine engine,
			IlvPoint location)
	{
		// create the diagram object on the diagram
		Object diagramObject = super.createDiagramObject(xmlContext, 
				activityElement, model, engine, location);
		// set the realized state of the newly created node
		MethodCall methodCall = new MethodCall(xmlContext, activityElement);
		// The cast assumes the superclass created a MethodCallNode for this element. The realized
		// flag is set before the node is returned, so a new node already carries it.
		MethodCallNode methodCallNode = (MethodCallNode) diagramObject;
		MethodCallAdapterUtils.refreshMethodCall(methodCall, methodCallNode);
		
		return diagramObject;
	}

	@Override
	public Object refreshDiagramObject(XmlContext xmlContext,
			Element activityElement, IlvSDMModel model, IlvSDMEngine engine,
			Object diagramObject)
	{
		// refresh the common activity state
		super.refreshDiagramObject(xmlContext, activityElement, model, engine, 
				diagramObject);
		
		MethodCall methodCall = new MethodCall(xmlContext, activityElement);
		MethodCallNode methodCallNode = (MethodCallNode) diagramObject;
		// The realized state is recomputed after the superclass has updated the shared state. The
		// same object that was passed in is returned.
		MethodCallAdapterUtils.refreshMethodCall(methodCall, methodCallNode);
		
		return diagramObject;
	}
}
