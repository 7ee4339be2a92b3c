package oracle.adfdt.controller.adfc.source.urlview;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This class represents a URL parameter name within a URL view of an ADF
 * Controller configuration file.
 */
public class UrlViewUrlParameterName extends UrlViewContent
{
  /**
   * Creates an instance to represent a URL parameter name within a URL view of
   * an ADF Controller configuration file.
   *
   * @param xmlModel   an AbstractModel object.
   * @param element   the underlying element within the DT model tree.
   */
  public UrlViewUrlParameterName(
    AbstractModel xmlModel,
    Element       element)
  {
    super(xmlModel, element);
  }

  /**
   * Creates an instance to represent a URL parameter name within a URL view of
   * an ADF Controller configuration file.
   *
   * @param xmlContext   an XmlContext object.
   * @param element   the underlying element within the DT model tree.
   */
  @Deprecated
  public UrlViewUrlParameterName(
    XmlContext xmlContext,
    Element    element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the value of the URL parameter name.
   *
   * @return the value of the URL parameter name as a String object.
   */
  public String getValue()
  {
    // The name is stored as the element's text content rather than as an attribute.
    return XmlUtils.getText(getXmlModel(), getElement());
  }

  /**
   * Sets the value of the URL parameter name.
   *
   * @param   value   the value of the URL parameter name as a String object.
   */
  public void setValue(
    String value)
  {
    // Replaces the element's text through the model, so the edit goes through the model rather
    // than straight into the DOM.
    XmlUtils.setText(getXmlModel(), getElement(), value);
  }
}
