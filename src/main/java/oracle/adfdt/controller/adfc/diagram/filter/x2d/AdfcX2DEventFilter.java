/*
 * Decides whether an XML element may pass from the model to the diagram. The root config elements
 * always pass. Any other element passes only when the context has a single task flow and the
 * element's containing task flow is that same one. Otherwise the element is rejected. One shared
 * instance is reached through getInstance.
 */
package oracle.adfdt.controller.adfc.diagram.filter.x2d;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.filter.x2d.X2DFilter;

import org.w3c.dom.Element;

public final class AdfcX2DEventFilter implements X2DFilter
{
  private AdfcX2DEventFilter()
  {
    super();
  }

  public static AdfcX2DEventFilter getInstance()
  {
    return INSTANCE;
  }

  public boolean accept(XmlContext xmlContext, Element sourceElement)
  {
    // root element:
    String tagName = sourceElement.getTagName();
    // Root tags are accepted before the task flow lookup, so they pass even when no single task
    // flow exists.
    if (tagName.equals("adfc-config") || 
        tagName.equals("mc-config"))
    {
      return true;
    }
    TaskFlow singleTaskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlContext);
    if (singleTaskFlow != null)
    {
      // Check that the BoundedTaskFlowContent is inside the single task flow:
      BoundedTaskFlowContent boundedTaskFlowContent = 
        new BoundedTaskFlowContent(xmlContext, sourceElement);
      TaskFlow containingTaskFlow =
        boundedTaskFlowContent.getContainingTaskFlow();
      // Elements are compared by identity, so an element inside a different task flow of the same
      // document is rejected.
      if (containingTaskFlow.getElement() != singleTaskFlow.getElement())
      {
        return false;
      }
      return true;
    }
    // By default, reject:
    return false;
  }
  
  // The single instance of this X2DFilter:
  private static final AdfcX2DEventFilter INSTANCE =
    new AdfcX2DEventFilter();
}
