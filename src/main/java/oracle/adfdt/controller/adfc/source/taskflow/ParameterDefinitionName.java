package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * The class responsible for encapsulating the "name" element that exists 
 * under a parameter definition element. This element holds the name of
 * a parameter definition.
 */
@SuppressWarnings("serial")
public class ParameterDefinitionName extends ParameterDefinitionContent
{
  public ParameterDefinitionName(final AbstractModel model,
    final Element element)
  {
    super(model,element);
  }
    
  @Deprecated
  public ParameterDefinitionName(final XmlContext context, final Element element)
  {
    this(context.getActiveAbstractModel(), element);
  }
  
  /**
   * The name is the text content of the element itself.
   */
  public String getValue()
  {
    return XmlUtils.getText(getXmlModel(), getElement());
  }
  
  public void setValue(String value)
  {
    XmlUtils.setText(getXmlModel(), getElement(), value);
  } 
}
