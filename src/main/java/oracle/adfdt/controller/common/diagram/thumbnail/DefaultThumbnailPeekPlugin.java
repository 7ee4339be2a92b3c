/*
 * Builds the Swing component for a peek at a diagram node. Objects that are not diagram nodes, or
 * nodes that refuse peeking, yield null. Otherwise the panel has the label in its north region and
 * the node's thumbnail, built with the context kept at construction, in its center. Attach and
 * detach do nothing.
 */
package oracle.adfdt.controller.common.diagram.thumbnail;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.Context;

/**
 * Peek plugin for diagram nodes: the peek shows the node's thumbnail under a label made of the
 * node's thumbnail icon and text.
 */
public class DefaultThumbnailPeekPlugin implements ThumbnailPeekPlugin
{
  public DefaultThumbnailPeekPlugin(Context context, DiagramContext diagramContext)
  {
    // Only the IDE context is kept; it is what every thumbnail is built from, and the diagram
    // context is ignored.
    mContext = context;
  }

  public JComponent peek(Object diagramObject)
  {
    if (!(diagramObject instanceof DiagramNode) || !((DiagramNode)diagramObject).isThumbnailPeekable())
    {
      return null;
    }
    DiagramNode node = (DiagramNode)diagramObject;
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new JLabel(node.getThumbnailLabelText(), node.getThumbnailLabelIcon(), JLabel.LEADING),
              BorderLayout.NORTH);
    JComponent thumbnail = node.getThumbnail(mContext);
    // Nodes without a thumbnail still get a full peek, with the not-available label in its place.
    panel.add(thumbnail != null ? thumbnail : new NotAvailableThumbnail(), BorderLayout.CENTER);
    return panel;
  }

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  private final Context mContext;
}
