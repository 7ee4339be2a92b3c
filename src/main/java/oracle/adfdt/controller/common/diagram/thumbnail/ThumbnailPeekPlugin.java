package oracle.adfdt.controller.common.diagram.thumbnail;

import javax.swing.JComponent;

import oracle.diagram.core.plugin.Plugin;

/**
 * Plugin that gives a quick look (a "peek") at what a diagram object stands for, e.g. the page of
 * a view activity.
 */
public interface ThumbnailPeekPlugin extends Plugin
{
  /**
   * Returns the peek component of the object, or null when the object cannot be peeked at.
   */
  JComponent peek(Object diagramObject);
}
