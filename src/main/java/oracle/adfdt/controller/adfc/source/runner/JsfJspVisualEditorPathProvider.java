package oracle.adfdt.controller.adfc.source.runner;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

import oracle.adfdt.controller.adfc.source.view.PageToReferringViewsIndex;
import oracle.adfdt.controller.adfc.source.view.ReferringView;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.webapp.design.view.VisualEditorPathProvider;

/**
 * A visual editor path provider for JSP sources that are referenced by an unbounded
 * task flow.
 *
 */
public class JsfJspVisualEditorPathProvider extends VisualEditorPathProvider
{


  /*************************************************************************
   Interface.
   *************************************************************************/

  /**
   Return a visual editor path.
   <p>
   @param context context; should not be null.
   @return a visual editor path for the first referring view; or null if the
     node is not a JSP or none applies.
   */

  @Override
  public String getVisualEditorPath( Context context )
  {
    final Node node = context.getNode();

    // Non-JSP nodes, including a null node, get no path.
    if( ! (node instanceof JspSourceNode) )
    {
      return null;
    }

    final URL targetURL = node.getURL();

    final Collection<ReferringView> referringViews = PageToReferringViewsIndex.getInstance().
      getFromUnboundedTaskFlows( context, targetURL );

    // Only the first referring view is used; the loop returns on its first element, and reaches
    // the final return only for an empty collection.
    for( Iterator<ReferringView> it = referringViews.iterator(); it.hasNext(); )
    {
      ReferringView referringView = it.next();

      String viewId = referringView.getActivityId();
      // The base is computed inside the loop but is used at most once, because of the early
      // return.
      String formUrlPathBase = AdfcRunnerUtils.formFacesUrlPathBase( context );

      return AdfcRunnerUtils.formUnboundedTaskFlowUrlPath( formUrlPathBase, viewId );
    }

    return null;
  }
}
