/*
 * Maps a changed child element of a method call activity to its parent element, then recomputes
 * the realized state of that activity's MethodCallNode.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.MethodCallNode;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Handle refreshing a MethodCallNode when the backing source method changes
 * it's binding to the backing bean.
 */
class MethodAdapter implements DiagramObjectPropertyAdapter
{

	public Set<Element> getBaseElements(XmlContext context, Element element)
	{
		// The base element is the immediate DOM parent, taken without checking its type. A null
		// parent gives an empty set.
		Element parent = (Element)element.getParentNode();
		if (parent != null)
		{
			return Collections.singleton(parent);
		}
		else
		{
			return Collections.emptySet();
		}
	}

	public void refreshPropertyInDiagramObject(XmlContext context,
			Element baseElement, Element propertyElement,
			IlvSDMModel model, IlvSDMEngine engine, Object object)
	{
		// baseElement is the parent that getBaseElements returned, wrapped here as a MethodCall.
		MethodCall methodCall = new MethodCall(context, baseElement); 
		MethodCallNode methodCallNode = (MethodCallNode) object;
		MethodCallAdapterUtils.refreshMethodCall(methodCall, methodCallNode);
	}

	public Set<Element> getPostrequisiteElements(XmlContext context, Element element)
	{
		return Collections.emptySet();
	}
}
