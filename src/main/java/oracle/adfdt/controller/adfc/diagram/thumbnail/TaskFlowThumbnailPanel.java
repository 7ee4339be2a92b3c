/*
 * Builds a thumbnail panel of a task flow diagram in which view nodes and task flow call nodes are
 * drawn in their realized style. Before the superclass is constructed, each object of the diagram
 * engine is scanned. Each matching node gets the realized pseudo-class and is customized again,
 * and the engine's grapher becomes the manager the panel shows.
 */
package oracle.adfdt.controller.adfc.diagram.thumbnail;

import ilog.views.IlvManager;
import ilog.views.sdm.renderer.IlvRendererUtil;

import java.io.IOException;
import java.util.Enumeration;

import oracle.adfdt.controller.adfc.diagram.model.TaskFlowCallNode;
import oracle.adfdt.controller.adfc.diagram.model.ViewNode;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNode;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.adfdt.controller.common.diagram.thumbnail.ThumbnailManagerViewPanel;

/**
 * Display properly realized thumbnail of the task flow diagram.
 */
public class TaskFlowThumbnailPanel extends ThumbnailManagerViewPanel
{
  public TaskFlowThumbnailPanel(AdfcDiagramNode diagramNode)
  {
    super(resolveManager(diagramNode));
  }

  /**
   * Must be static because it is evaluated inside the super(...) argument, before the instance
   * exists. If an IOException escapes, an empty IlvManager is returned, so construction still
   * completes with a blank thumbnail.
   */
  private static IlvManager resolveManager(AdfcDiagramNode diagramNode)
  {
    try
    {
      DiagramEngine diagramEngine = (DiagramEngine) diagramNode.getEngine();
      Enumeration<?> diagramObjects = diagramEngine.getAllObjects();
      while (diagramObjects.hasMoreElements())
      {
        Object diagramObject = diagramObjects.nextElement();
        if (diagramObject instanceof ViewNode)
        {
          diagramEngine.addPseudoClass(diagramObject, "realized");
          // The pseudo-classes are read back after realized is added, so the customize call
          // receives the full set, including realized.
          String pseudoClasses[] = diagramEngine.getPseudoClasses(diagramObject);
          IlvRendererUtil.customize(diagramEngine, diagramObject, pseudoClasses, true);
        }
        else if (diagramObject instanceof TaskFlowCallNode)
        {
          diagramEngine.addPseudoClass(diagramObject, "realized");
          String pseudoClasses[] = diagramEngine.getPseudoClasses(diagramObject);
          IlvRendererUtil.customize(diagramEngine, diagramObject, pseudoClasses, true);
        }
      }
      return diagramEngine.getGrapher();
    }
    catch (IOException ioe)
    {
      return new IlvManager();
    }
  }
}
