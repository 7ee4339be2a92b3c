package oracle.adfdt.controller.adfc.source.urlview;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This class represents the base class for content within a URL view of
 * an ADF Controller configuration file.
 */
public class UrlViewContent extends ActivityContent
{
  /**
   * Creates an instance to represent a content within an URL view of an ADF
   * Controller configuration file.
   *
   * @param xmlModel   an AbstractModel object.
   * @param element   the underlying element within the DT model tree.
   */
  public UrlViewContent(
    AbstractModel xmlModel,
    Element       element)
  {
    super(xmlModel, element);
  }

  /**
   * Creates an instance to represent a content within an URL view of an ADF
   * Controller configuration file.
   *
   * @param xmlContext   an XmlContext object.
   * @param element   the underlying element within the DT model tree.
   */
  @Deprecated
  public UrlViewContent(
    XmlContext xmlContext,
    Element    element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the containing activity of the arbitrary content within an URL
   * view of an ADF Controller configuration file.
   *
   * @return an Activity object that is the containing activity.
   */
  public Activity getContainingActivity()
  {
    // Delegates so that callers who only know ActivityContent still reach the enclosing "url-view"
    // element.
    return getContainingUrlView();
  }

  /**
   * Returns the containing URL view of the arbitrary content within an URL view
   * of an ADF Controller configuration file.
   *
   * @return a UrlView object that is the containing URL view.
   */
  public UrlView getContainingUrlView()
  {
    // Looks up the nearest enclosing "url-view" element and wraps it as a UrlView; the cast relies
    // on UrlView.class being passed as the wrapper type.
    return (UrlView)
      getContainingEntity("url-view",
                          UrlView.class);
  }
}
