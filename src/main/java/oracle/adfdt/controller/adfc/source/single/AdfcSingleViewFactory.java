/*
 * Provides a single shared factory. For layout-editor usage it creates a view rooted at the
 * document's single task flow, and it defers every other usage to the base factory.
 */
package oracle.adfdt.controller.adfc.source.single;

import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

/**
 * Factory creating views appropriate for an ADF task flow editor.
 */
public final class AdfcSingleViewFactory
  extends XmlViewFactory
{

  /**
   * Get an instance of this XmlViewFactory.
   */
  public static XmlViewFactory getInstance()
  {
    return INSTANCE;
  }
  
  /**
   * @copydoc XmlViewFactory#createView(XmlModel, XmlUsage)
   */
  public XmlView createView(
    XmlModel xmlModel, 
    XmlUsage xmlUsage)
  {
    // Only layout-editor usage gets the single task flow view; any other usage falls through to
    // the inherited behaviour.
    if (XmlUsage.LAYOUT_EDITOR.equals(xmlUsage)) {
      return new AdfcSingleView(xmlModel);
    }
    return super.createView(xmlModel, xmlUsage);
  }
  
//-----------------------------------------------------------------------------
// Data Members
//-----------------------------------------------------------------------------

  private static final XmlViewFactory INSTANCE = new AdfcSingleViewFactory();

//-----------------------------------------------------------------------------
// Private Constructors 
//-----------------------------------------------------------------------------

  private AdfcSingleViewFactory()
  {
  }
}
