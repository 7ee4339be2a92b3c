package oracle.adfdt.controller.common.diagram.navigator;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.model.Node;

/**
 * Diagram node plugin for a diagram node known when the diagram is opened.
 */
public class SimpleDiagramNodePlugin implements DiagramNodePlugin
{
  /**
   * The node is fixed for the plugin's life and returned as given, null included.
   */
  public SimpleDiagramNodePlugin(Node diagramNode)
  {
    mDiagramNode = diagramNode;
  }

  public Node getDiagramNode()
  {
    return mDiagramNode;
  }

  /**
   * Nothing to set up or release, since the plugin holds only the node.
   */
  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  private final Node mDiagramNode;
}
