package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Entity for a managed-bean-name element; its value is the element's text content.
 */
public class ManagedBeanName extends ManagedBeanContent
{
  public ManagedBeanName(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated use {@link #ManagedBeanName(AbstractModel, Element)} instead.
   */
  @Deprecated
  public ManagedBeanName(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the value of the managedBeanName.
   * @return The value of the managedBeanName
   */
  public String getValue()
  {
    // Reads the element's text as-is; the validator checks it is a Java identifier.
    return XmlUtils.getText(getXmlModel(), getElement());
  }

  /**
   * Sets the value of the managedBeanName.
   * @param value The new value
   */
  public void setValue(String value)
  {
    XmlUtils.setText(getXmlModel(), getElement(), value);
  }
}
