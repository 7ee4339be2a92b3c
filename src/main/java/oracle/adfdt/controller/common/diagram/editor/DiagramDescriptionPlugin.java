package oracle.adfdt.controller.common.diagram.editor;

import java.awt.Color;

import oracle.diagram.core.plugin.Plugin;

/**
 * Plugin that shows a line of description above a diagram, e.g. what kind of document the diagram
 * shows.
 */
public interface DiagramDescriptionPlugin extends Plugin
{
  /**
   * When false, Diagram.getGUI leaves the plugin out and the banner takes no height.
   */
  boolean getShowsDescription();

  /**
   * The text to show, or null for none.
   */
  String getDescriptionText();

  /**
   * The background of the description, or null for the default.
   */
  Color getDescriptionBackground();
}
