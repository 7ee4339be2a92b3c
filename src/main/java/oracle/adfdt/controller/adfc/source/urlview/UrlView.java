package oracle.adfdt.controller.adfc.source.urlview;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This class represents a URL view in a ADF Controller configuration file.
 */
public class UrlView extends Activity
{
  /**
   * Creates an instance to represent a URL view in a ADF Controller configuration file.
   *
   * @param xmlModel   an AbstractModel object.
   * @param element   the underlying element within the DT model tree.
   */
  public UrlView(
    AbstractModel xmlModel,
    Element       element)
  {
    super(xmlModel, element);
  }

  /**
   * Creates an instance to represent a URL view in a ADF Controller configuration file.
   *
   * @param xmlContext   an XmlContext object.
   * @param element   the underlying element within the DT model tree.
   */
  @Deprecated
  public UrlView(
    XmlContext xmlContext,
    Element    element)
  {
    // The deprecated constructors resolve the context to its active model here, so an instance
    // made this way is bound to whatever model is active at that moment.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns all URL parameters of the URL view.
   *
   * @return a list of all URL parameters of the URL view.
   */
  @SuppressWarnings("unchecked")
  public List<UrlViewUrlParameter> getUrlParameters()
  {
    // The raw List cast is needed because getChildEntities is not typed to UrlViewUrlParameter;
    // the class argument decides which wrapper each "url-parameter" child becomes.
    return (List)
      getChildEntities("url-parameter",
                       UrlViewUrlParameter.class);
  }

  /**
   * Adds a URL parameter to the URL view.
   *
   * @param urlParameter   a new URL parameter.
   */
  public void addUrlParameter(
    UrlViewUrlParameter urlParameter)
  {
    // The parameter should come from createUrlParameter on this view so it is built for the same
    // model before it is attached.
    addChildEntity(urlParameter);
  }

  /**
   * Removes a URL parameter from the URL view.
   *
   * @param urlParameter   a URL parameter.
   */
  public void removeUrlParameter(
    UrlViewUrlParameter urlParameter)
  {
    removeChildEntity(urlParameter);
  }

  /**
   * Creates a URL parameter that can be added to the URL view.
   *
   * @return a UrlViewUrlParameter object.
   */
  public UrlViewUrlParameter createUrlParameter()
  {
    // This only builds the parameter; it is attached to the view later through addUrlParameter.
    return (UrlViewUrlParameter)
      createChildEntity("url-parameter",
                        UrlViewUrlParameter.class);
  }

  /**
   * The return value is false since an URL view is not allowed
   * to originate control-flow rules.
   *
   * @return false.
   */
  public boolean canOriginateControlFlowRules()
  {
    // A URL view may not be the source of a control-flow rule, so this is always false whatever
    // its content.
    return false;
  }
}
