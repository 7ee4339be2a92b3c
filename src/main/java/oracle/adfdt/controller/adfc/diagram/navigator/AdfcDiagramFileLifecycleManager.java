package oracle.adfdt.controller.adfc.diagram.navigator;

import java.io.IOException;
import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/**
 * Keeps the diagram file in sync with the associated pageflow source file.
 */
public class AdfcDiagramFileLifecycleManager extends NodeListener
{

  /*
   * @see NodeListener#nodeDeleted(NodeEvent)
   */
  @Override
  public void nodeDeleted(NodeEvent event)
  {
    // Diagram files follow their pageflow source files through delete, rename, save and close.
    Node node = event.getNode();
    if (node instanceof AdfcConfigNode)
    {
      AdfcConfigNode adfcConfigNode = (AdfcConfigNode) node;
      Project project = resolveProject(adfcConfigNode);
      // The diagram URL is derived from the project, so nothing happens without an active project.
      if (project != null)
      {
        // Construct a Context holding the AdfcConfigNode
        Context ideContext = Context.newIdeContext(node);
        ideContext.setProject(project);
        // Obtain the URL of the diagram file
        URL diagramURL =
          AdfcDiagramFileUtils.getInstance().deriveDiagramURL(ideContext);

        if (URLFileSystem.exists(diagramURL))
        {
          URLFileSystem.delete(diagramURL);
        }
      }
    }
  }

  /*
   * @see NodeListener#nodeRenamed(NodeEvent, URL, URL)
   */
  @Override
  public void nodeRenamed(NodeEvent event, URL oldURL, URL newURL)
  {
    Node node = event.getNode();
    if (node instanceof AdfcConfigNode)
    {
      AdfcConfigNode adfcConfigNode = (AdfcConfigNode) node;
      // Unlike delete, this runs even with a null project.
      Project project = resolveProject(adfcConfigNode);

      // Construct a Context holding the AdfcConfigNode
      Context ideContext = Context.newIdeContext(node);
      ideContext.setProject(project);
      // Obtain the old URL of the diagram file
      URL oldDiagramURL =
        AdfcDiagramFileUtils.getInstance().deriveDiagramURL(ideContext, oldURL);
      // Obtain the new URL of the diagram file
      URL newDiagramURL =
        AdfcDiagramFileUtils.getInstance().deriveDiagramURL(ideContext, newURL);

      // The rename is skipped when no diagram file was ever saved.
      if (URLFileSystem.exists(oldDiagramURL))
      {
        URLFileSystem.renameTo(oldDiagramURL, newDiagramURL);
      }
    }
  }

  /*
   * @see NodeListener#nodeSaved(NodeEvent)
   */
  @Override
  public void nodeSaved(NodeEvent event)
  {
    Node sourceNode = event.getNode();
    if (sourceNode instanceof AdfcConfigNode)
    {
      AdfcConfigNode adfcConfigNode = (AdfcConfigNode) sourceNode;
      Project project = resolveProject(adfcConfigNode);

      Node diagramNode = null;
      try
      {
        Context ideContext = Context.newIdeContext(adfcConfigNode);
        ideContext.setProject(project);
        diagramNode = AdfcDiagramNodeUtils.findDiagramNode(ideContext);
        // Only a diagram that already exists and has changes is saved. A clean or missing diagram
        // is left alone.
        if (diagramNode != null && diagramNode.isDirty())
        {
          // Save the dirty diagram along with its source file
          diagramNode.save();
        }
      }
      catch (IOException ioe)
      {
        // Unable to find the diagram node
      }
      catch (IllegalAccessException iae)
      {
        // Unable to find or create the diagram node
      }
      catch (InstantiationException ie)
      {
        // Unable to find or create the diagram node
      }
    }
  }

  /**
   * Closes the diagram associated with a closed pageflow source node.
   */
  public void nodeClosed(NodeEvent nodeEvent)
  {
    Node sourceNode = nodeEvent.getNode();
    if (sourceNode instanceof AdfcConfigNode)
    {
      AdfcConfigNode adfcConfigNode = (AdfcConfigNode) sourceNode;
      Project project = resolveProject(adfcConfigNode);

      Node diagramNode = null;
      try
      {
        Context ideContext = Context.newIdeContext(adfcConfigNode);
        ideContext.setProject(project);
        diagramNode = AdfcDiagramNodeUtils.findDiagramNode(ideContext);
        if (diagramNode != null)
        {
          // Closing the source also closes its open diagram, so no diagram stays open without its
          // source.
          diagramNode.close();
        }
      }
      catch (IOException ioe)
      {
        // Unable to find the diagram node
      }
      catch (IllegalAccessException iae)
      {
        // Unable to find or create the diagram node
      }
      catch (InstantiationException ie)
      {
        // Unable to find or create the diagram node
      }
    }
  }


  /**
   * Resolve the project to use for the <code>configNode</code>.
   * @param configNode a Config node.
   * @return the active project.
   */
  private Project resolveProject(AdfcConfigNode configNode)
  {
    // The project comes from the active project, not from the config node, and may be null.
    Project project = Ide.getActiveProject();
    return project;
  }
}
