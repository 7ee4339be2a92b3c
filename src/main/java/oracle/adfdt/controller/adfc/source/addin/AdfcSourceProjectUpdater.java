package oracle.adfdt.controller.adfc.source.addin;

import java.net.URL;
import java.util.Collection;

import oracle.adfdt.controller.adfc.source.navigator.AdfcBootstrapSourceFileUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.adfdt.library.event.ResourceChangeListener;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Project;

/**
 * Implements ADFc-specific updates required when a project changes.
 *
 * <ol>
 *
 *   <li><p>When a source node is created, the ADFc technology is added to the
 *   project and, for an unbounded task flow, a bootstrap source file is
 *   recorded. See {@link AdfcBootstrapSourceFileUtils}.</p>
 *
 *   <li><p>When an {@code AdfcConfigNode} is deleted, the matching bootstrap
 *   source file is removed. See {@link AdfcBootstrapSourceFileUtils}.</p>
 *
 *   <li><p>When a {@link ResourceChangeEvent} for task flows reports an added
 *   URL that resolves to an {@code AdfcConfigNode}, the technology is
 *   {@link AdfcTechnologyUtils#addTechnologyToProject(oracle.ide.model.Project)
 *   added to the project}.</p>
 *
 * </ol>
 */
public class AdfcSourceProjectUpdater
  extends NodeListener
  implements ResourceChangeListener {

  private AdfcSourceProjectUpdater() {
  }

  public static AdfcSourceProjectUpdater getInstance() {
    return INSTANCE;
  }

  /**
   * Handles a newly created ADFc source node; sourceNode is only dereferenced when
   * unboundedTaskFlow is true.
   */
  public static void nodeCreated(
      Project     project,
      XMLSourceNode sourceNode,
      boolean unboundedTaskFlow) {
    // The technology is added even when no bootstrap file is recorded, so every created source
    // node brings in the libraries and web.xml setup.
    AdfcTechnologyUtils.addTechnologyToProject(project);

    if (unboundedTaskFlow) {
      AdfcBootstrapSourceFileUtils.addBootstrapSourceFile(
        project,
        sourceNode.getURL());
    }
  }

  /**
   * Adds the ADFc technology to the event's project when one of the added
   * task flow URLs resolves to an {@code AdfcConfigNode}.
   * 
   * @param resourceChangeEvent the resource change event
   */
  public void resourcesChanged(ResourceChangeEvent resourceChangeEvent) {
    // Only task flow events are handled; the type string must match exactly, since other resource
    // types would resolve to unrelated nodes.
    if (resourceChangeEvent.getResourceType().equals("ADF_TaskFlow")) {
      Project project = resourceChangeEvent.getProject();
      Collection<?> addedURLs = resourceChangeEvent.getAddedURLs();
      for (Object o : addedURLs) {
        // The collection is untyped, so each entry is assumed to be a URL; any other element type
        // fails with a ClassCastException.
        URL url = (URL)o;
        try {
          // A URL that cannot be instantiated as a node is skipped rather than aborting the scan
          // of the remaining URLs.
          Node addedNode = NodeFactory.findOrCreate(AdfcConfigNode.class, url);
          if (addedNode instanceof AdfcConfigNode) {
            AdfcTechnologyUtils.addTechnologyToProject(project);
            // One matching URL is enough, so the loop stops at the first AdfcConfigNode instead of
            // adding the technology once per URL.
            return;
          }
        }
        catch (IllegalAccessException iae) {
           // ignored; try the next URL
        }
        catch (InstantiationException ie){
          // ignored; try the next URL
        }
      }
    }
  }

  @Override
  public void nodeDeleted(NodeEvent nodeEvent) {
    Node node = nodeEvent.getNode();
    // Deletion of any other node type leaves the bootstrap source files unchanged.
    if (node instanceof AdfcConfigNode) {
      // there may be no active project
      Project project = Ide.getActiveProject();
      // The bootstrap file is removed from the active project, not from a project read from the
      // event, so it is skipped when no project is active.
      if (project != null) {
        AdfcBootstrapSourceFileUtils.removeBootstrapSourceFile(
          project,
          node.getURL());
      }
    }
  }

  /**
   * Declared after the methods but initialized with the class, so getInstance never returns null.
   */
  private static final AdfcSourceProjectUpdater INSTANCE =
    new AdfcSourceProjectUpdater();
}
