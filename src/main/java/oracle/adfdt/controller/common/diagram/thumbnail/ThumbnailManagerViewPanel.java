package oracle.adfdt.controller.common.diagram.thumbnail;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Thumbnail that shows the contents of a diagram manager, e.g. the diagram of a called task flow.
 */
@SuppressWarnings("serial")
public class ThumbnailManagerViewPanel extends JPanel
{
  public ThumbnailManagerViewPanel(IlvManager manager)
  {
    super(new BorderLayout());
    // The view draws the given manager, so it shows that manager's contents rather than a copy.
    add(new IlvManagerView(manager), BorderLayout.CENTER);
  }
}
