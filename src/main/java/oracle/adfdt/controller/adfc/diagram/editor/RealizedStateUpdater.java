package oracle.adfdt.controller.adfc.diagram.editor;

import java.net.URL;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

/**
 * Updates the realized state of diagram objects. This class listens for
 * node saves, deletions and renames and triggers a refresh of the diagram
 * objects of the watched activity node type.
 */
class RealizedStateUpdater extends NodeListener
{
  /**
   * Constructor with the target diagram and model.
   */
  RealizedStateUpdater(AdfcDiagram diagram, AdfcDiagramModel diagramModel,
    Class activityNodeType)
  {
    // Nothing is refreshed until one of the node events below fires.
    super();
    mDiagram = diagram;
    mDiagramModel = diagramModel;
    mActivityNodeType = activityNodeType;
  }

  /**
   * @see NodeListener#nodeSaved
   */
  public void nodeSaved(NodeEvent nodeEvent)
  {
    // Each handler calls the base behaviour first, then refreshes.
    super.nodeSaved(nodeEvent);
    refreshDiagramObjects();
  }

  /**
   * @see NodeListener#nodeDeleted
   */
  public void nodeDeleted(NodeEvent nodeEvent)
  {
    super.nodeDeleted(nodeEvent);
    refreshDiagramObjects();
  }

  /**
   * @see NodeListener#nodeRenamed
   */
  public void nodeRenamed(NodeEvent nodeEvent, URL oldUrl, URL newUrl)
  {
    super.nodeRenamed(nodeEvent, oldUrl, newUrl);
    refreshDiagramObjects();
  }

  /**
   * Refresh the diagram objects of the watched activity node type.
   */
  private void refreshDiagramObjects()
  {
    // Find diagram objects for the activity node type:
    Set<Object> diagramObjects =
      mDiagramModel.findActivityNodes(mActivityNodeType);
    // Refresh the diagram with the diagram objects:
    for (Object diagramObject: diagramObjects)
    {
      // Every matching object is refreshed on any save, delete or rename, whichever node the event
      // concerns; an empty set does nothing.
      mDiagram.refreshDiagramObject(diagramObject);
    }
  }

  // The diagram:
  private AdfcDiagram mDiagram;
  // The diagram model:
  private AdfcDiagramModel mDiagramModel;
  // The type of activity node to watch:
  private Class mActivityNodeType;
}
