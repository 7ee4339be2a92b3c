package oracle.adfdt.controller.common.diagram.navigator;

import oracle.diagram.core.plugin.Plugin;
import oracle.ide.model.Node;

/**
 * Plugin that tells which node holds the diagram file of an open diagram.
 */
public interface DiagramNodePlugin extends Plugin
{
  /**
   * Implementations may return a node fixed at construction, as SimpleDiagramNodePlugin does.
   */
  Node getDiagramNode();
}
