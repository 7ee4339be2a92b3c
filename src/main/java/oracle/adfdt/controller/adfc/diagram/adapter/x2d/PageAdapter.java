/*
 * Refreshes a ViewNode when the page element under its view activity changes. getBaseElements maps
 * the page to the activity that contains it. refreshPropertyInDiagramObject works from the page
 * element and the page's containing task flow, and passes both to ViewAdapterUtils.refreshPage
 * together with the engine.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.ViewNode;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Handles refreshing of the ViewNode whose underlying view already existed,
 * but has gained or lost a page definition file.
 */
class PageAdapter implements DiagramObjectPropertyAdapter
{

	public Set<Element> getBaseElements(XmlContext context, Element element)
	{
		Page page = new Page(context, element);
		Activity viewAsActivity = page.getContainingActivity();
		if (viewAsActivity != null)
		{
			return Collections.singleton(viewAsActivity.getElement());
		}
		else
		{
			// A page outside any activity gives no base element.
			return Collections.emptySet();
		}
	}

	public void refreshPropertyInDiagramObject(XmlContext context,
			Element baseElement, Element pageElement,
			IlvSDMModel model, IlvSDMEngine engine, Object object)
	{
		// The page is rebuilt from pageElement, not baseElement, so its containing task flow is
		// found from the page. The diagram object must be a ViewNode, or the cast throws
		// ClassCastException.
		Page page = new Page(context, pageElement);
		ViewNode viewNode = (ViewNode) object;
		ViewAdapterUtils.refreshPage(
			engine, page.getContainingTaskFlow(), page, viewNode);
	}

	public Set<Element> getPostrequisiteElements(XmlContext context, Element element)
	{
		return Collections.emptySet();
	}
}
