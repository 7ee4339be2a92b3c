package oracle.adfdt.controller.common.diagram.thumbnail;

import oracle.diagram.core.plugin.Plugin;

/**
 * Plugin that expands the thumbnail of a diagram object in place, or collapses it again.
 */
public interface ThumbnailExpansionPlugin extends Plugin
{
  /**
   * Returns false, changing nothing, when the object's thumbnail cannot be expanded.
   */
  boolean setThumbnailExpanded(Object diagramObject, boolean expanded);
}
