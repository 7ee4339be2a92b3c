package oracle.adfdt.controller.common.diagram.thumbnail;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.Context;

/**
 * Expansion plugin for diagram nodes: the expanded state is the node's own property, so it is kept
 * with the diagram. Collapsing is always allowed.
 */
public class DefaultThumbnailExpansionPlugin implements ThumbnailExpansionPlugin
{
  /**
   * Neither argument is used, since the expanded state lives on each node.
   */
  public DefaultThumbnailExpansionPlugin(Context context, DiagramContext diagramContext)
  {
    super();
  }

  public boolean setThumbnailExpanded(Object diagramObject, boolean expanded)
  {
    if (!(diagramObject instanceof DiagramNode))
    {
      return false;
    }
    DiagramNode node = (DiagramNode)diagramObject;
    // Only expanding checks expandability, so collapsing succeeds even on a node that cannot be
    // expanded.
    if (expanded && !node.isThumbnailExpandable())
    {
      return false;
    }
    node.setThumbnailExpanded(expanded);
    return true;
  }

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }
}
