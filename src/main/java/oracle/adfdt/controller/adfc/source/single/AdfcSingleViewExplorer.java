package oracle.adfdt.controller.adfc.source.single;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.gui.jdev.explorer.XmlExplorer;
import oracle.bali.xml.model.XmlUsage;

/**
 * The XmlExplorer used in the ADF task flow editor to navigate task flow
 * resources.
 */
public class AdfcSingleViewExplorer
  extends XmlExplorer
{
  /**
   * @copydoc XmlExplorer#getXmlUsage()
   */
  protected XmlUsage getXmlUsage()
  {
    // Matches the usage for which AdfcSingleViewFactory creates AdfcSingleView, so the explorer
    // shows the single task flow.
    return XmlUsage.LAYOUT_EDITOR;
  }

  /**
   * The caption of this explorer.
   */
  public static final String CAPTION = AdfcSourceArb.getString(248);
}
