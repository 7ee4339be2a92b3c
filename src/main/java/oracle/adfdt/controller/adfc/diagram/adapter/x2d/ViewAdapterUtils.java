/*
 * Holds a static helper that copies a view's page state onto a ViewNode: whether it is a page
 * fragment, whether it is realized, and its page value. It then reapplies the engine's rendering
 * so the styling matches. The class cannot be instantiated.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.renderer.IlvRendererUtil;

import oracle.adfdt.controller.adfc.diagram.model.ViewNode;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.javatools.util.ModelUtil;

final class ViewAdapterUtils
{
  /* Constructors */

  private ViewAdapterUtils()
  {
  }

  /* Other methods */

  static void refreshPage(
    IlvSDMEngine diagramEngine, 
    TaskFlow containingTaskFlow, 
    Page page, 
    ViewNode viewNode)
  {
    // The fragment flag is true when the page refers to a fragment or its suffix says so. With no
    // page, the containing task flow's setting decides, and with neither it stays false.
    boolean pageFragment = false;
    if (page != null)
    {
      if (page.refersToPageFragment())
      {
        pageFragment = true;
      }
      else if (page.suffixIndicatesPageFragment())
      {
        pageFragment = true;
      }
    }
    else if (containingTaskFlow != null)
    {
      pageFragment = containingTaskFlow.usesPageFragments();
    }
    // The node is written only when the value changes, which avoids redundant updates on every
    // refresh.
    if (pageFragment != viewNode.isPageFragment())
    {
      viewNode.setPageFragment(pageFragment);
    }

    // A view counts as realized only if its page exists and has a containing activity. A page that
    // exists without one stays unrealized.
    boolean realized = false;
    String pageValue = null;
    if (page != null)
    {
      if (page.exists())
      {
        Activity viewAsActivity = page.getContainingActivity();
        if (viewAsActivity != null)
        {
          realized = true;
        }
      }
      // The page value is taken even when the page is not realized; it is null only when there is
      // no page.
      pageValue = page.getValue();
    }
    viewNode.setRealized(realized);
    if (realized)
    {
      diagramEngine.addPseudoClass(viewNode, "realized");
    }
    else
    {
      diagramEngine.removePseudoClass(viewNode, "realized");
    }

    if (!ModelUtil.areEqual(pageValue, viewNode.getPage()))
    {
      viewNode.setPage(pageValue);
    }

    // The current pseudo-classes, including "realized" when it was just added, are passed back to
    // the renderer so the node's style is recomputed from them.
    String[] pseudoClasses = diagramEngine.getPseudoClasses(viewNode);
    IlvRendererUtil.customize(diagramEngine, viewNode, pseudoClasses, true);
  }
}
