package oracle.adfdt.controller.adfc.diagram.navigator;

import java.io.IOException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

/**
 * Helper class for the Navigator nodes related with the diagram.
 */
public final class AdfcDiagramNodeUtils
{
  /**
   * Only static helpers; never instantiated.
   */
  private AdfcDiagramNodeUtils() {
  }

  /**
   * Looks for the {@code AdfcDiagramNode} inside the specified Navigator
   * Context. The node will be found if exists or {@code null} will be
   * return otherwise.
   *
   * @param ideContext The Context to find the node.
   * @return The node.
   * @throws IllegalAccessException
   * @throws InstantiationException
   */
  public static AdfcDiagramNode findDiagramNode(Context ideContext)
    throws IllegalAccessException, InstantiationException {
    // A null URL means no diagram can be derived for this context, and the lookup is skipped
    // rather than passing null to the factory.
    URL diagramURL = AdfcDiagramFileUtils.getInstance().deriveDiagramURL(ideContext);
    // Only finds an already registered node; never creates one.
    return (diagramURL != null) ? (AdfcDiagramNode)NodeFactory.find(diagramURL) : null;
  }

  /**
   * Looks for the {@code AdfcDiagramNode} inside the specified Navigator
   * Context. The node will be found if exists or a new node will be created
   * and returned otherwise.
   *
   * @param ideContext The Context to find the node.
   * @return The node.
   * @throws IllegalAccessException
   * @throws InstantiationException
   * @throws IOException
   */
  public static AdfcDiagramNode findOrCreateDiagramNode(Context ideContext)
    throws IllegalAccessException, InstantiationException, IOException {
    // Unlike findDiagramNode, the URL is not checked for null here before the lookup.
    URL diagramURL = AdfcDiagramFileUtils.getInstance().deriveDiagramURL(ideContext);
    AdfcDiagramNode node = (AdfcDiagramNode)NodeFactory.find(diagramURL);
    // An existing node is returned without adding another listener, so the notifier is attached
    // only once, when the node is created.
    if (node != null) {
      return node;
    }

    // Reached only when no node was registered for the URL.
    node = (AdfcDiagramNode)NodeFactory.findOrCreate(AdfcDiagramNode.class, diagramURL);
    // Notify the source node about state changes of the diagram node
    Node sourceNode = ideContext.getNode();
    AdfcCompositeStateChangeNotifier notifier =
      new AdfcCompositeStateChangeNotifier(sourceNode);
    // The notifier is bound to the source node of this context, so later state changes of the
    // diagram node are reported to that node.
    node.addNodeListener(notifier);

    return node;
  }
}
