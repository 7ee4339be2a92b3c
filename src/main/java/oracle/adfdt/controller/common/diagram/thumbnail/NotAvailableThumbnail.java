package oracle.adfdt.controller.common.diagram.thumbnail;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Thumbnail shown when there is nothing to preview, e.g. for a diagram that was never saved.
 */
@SuppressWarnings("serial")
public class NotAvailableThumbnail extends JLabel
{
  public NotAvailableThumbnail()
  {
    // The fixed text is centred horizontally in the label.
    super(TEXT, SwingConstants.CENTER);
  }

  private static final String TEXT = "No thumbnail available";
}
