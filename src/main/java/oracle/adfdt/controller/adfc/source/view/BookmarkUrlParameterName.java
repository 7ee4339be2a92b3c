package oracle.adfdt.controller.adfc.source.view;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * The "name" child of a bookmark URL parameter; its value is the element's text content, not an
 * attribute.
 */
public class BookmarkUrlParameterName extends ViewContent
{

  /**
   * Creates a new BookmarkUrlParameterName instance backed by the given DOM Element.
   */
  public BookmarkUrlParameterName(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated pass required infrastructure classes rather than XmlContext
   */
  @Deprecated
  public BookmarkUrlParameterName(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public String getValue()
  {
    // Reads through the XML model rather than straight from the DOM, so pending model edits are
    // seen.
    return XmlUtils.getText(getXmlModel(), getElement());
  }

  public void setValue(String value)
  {
    // Writes through the XML model so the change goes through the model's editing rather than a
    // raw DOM mutation.
    XmlUtils.setText(getXmlModel(), getElement(), value);
  }
}
