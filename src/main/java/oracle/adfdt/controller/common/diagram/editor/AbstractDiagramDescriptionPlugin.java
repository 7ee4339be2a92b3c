package oracle.adfdt.controller.common.diagram.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;

/**
 * Description plugin that is itself the banner shown above the diagram: it paints the current
 * description text on the current description background each time it is painted, so subclasses
 * only have to answer the text and the colour.
 */
@SuppressWarnings("serial")
public abstract class AbstractDiagramDescriptionPlugin
  extends JComponent
  implements DiagramDescriptionPlugin
{
  protected AbstractDiagramDescriptionPlugin()
  {
    super();
  }

  /**
   * Nothing to set up or tear down here: the component reads the text and colour from the getters
   * each time it paints.
   */
  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  public Dimension getPreferredSize()
  {
    boolean shown = getShowsDescription() && getDescriptionText() != null;
    // Falls back to a fixed line height while no font is set or inherited, e.g. 16 + 2 * 4 gives a
    // preferred height of 24.
    int lineHeight = getFont() != null ? getFontMetrics(getFont()).getHeight() : LINE_HEIGHT;
    // Width 0 leaves the width to the layout; a hidden or empty description takes no height at
    // all.
    return new Dimension(0, shown ? lineHeight + 2 * PADDING : 0);
  }

  protected void paintComponent(Graphics graphics)
  {
    String text = getDescriptionText();
    if (!getShowsDescription() || text == null)
    {
      return;
    }
    Color background = getDescriptionBackground();
    if (background != null)
    {
      graphics.setColor(background);
      graphics.fillRect(0, 0, getWidth(), getHeight());
    }
    FontMetrics metrics = graphics.getFontMetrics();
    graphics.setColor(getForeground());
    // The baseline is placed one ascent below the top padding, so the tops of the letters start
    // PADDING pixels down.
    graphics.drawString(text, PADDING, PADDING + metrics.getAscent());
  }

  private static final int PADDING = 4;
  private static final int LINE_HEIGHT = 16;
}
