/*
 * Finds the activity that contains a changed activity-content element and refreshes the
 * description shown on that activity's node. getBaseElements reports the activity element, and
 * refreshPropertyInDiagramObject receives it back as baseElement. No postrequisite elements are
 * reported.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityContent;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Handles refreshing of ActivityNode.
 */
class DesignTimeEntityAdapter implements DiagramObjectPropertyAdapter
{

	public Set<Element> getBaseElements(XmlContext context, Element element)
	{
		// If the content element sits outside any activity, the method returns an empty set and
		// reports no base element.
		ActivityContent activityContent = new ActivityContent(context, element);
		Activity activity = activityContent.getContainingActivity();
		if (activity != null)
		{
			return Collections.singleton(activity.getElement());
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
		// baseElement is the activity element that getBaseElements returned. The cast throws
		// ClassCastException if the diagram object is not a SingleActivityNode.
		Activity activity = new Activity(context, baseElement);
		SingleActivityNode activityNode = (SingleActivityNode) object;
		ActivityAdapterUtils.refreshDescription(activity, activityNode);
	}

	public Set<Element> getPostrequisiteElements(XmlContext context, Element element)
	{
		return Collections.emptySet();
	}
}
