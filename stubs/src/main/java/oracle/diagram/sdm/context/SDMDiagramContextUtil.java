// Stands in for the diagram framework's lookup of the engine behind a diagram.
package oracle.diagram.sdm.context;

import ilog.views.IlvManagerView;
import ilog.views.sdm.IlvSDMEngine;

import oracle.diagram.core.context.DiagramContext;

public final class SDMDiagramContextUtil
{
  private SDMDiagramContextUtil()
  {
  }

  public static IlvSDMEngine getSDMEngine(DiagramContext diagramContext)
  {
    Object graphSystem = diagramContext == null ? null : diagramContext.getGraphSystem();
    return graphSystem instanceof IlvSDMEngine ? (IlvSDMEngine)graphSystem : null;
  }

  public static IlvSDMEngine getSDMEngine(IlvManagerView managerView)
  {
    return managerView == null ? null : IlvSDMEngine.getSDMEngine(managerView.getManager());
  }
}
