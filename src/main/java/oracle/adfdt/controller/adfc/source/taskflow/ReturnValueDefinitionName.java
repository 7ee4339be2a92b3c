/*
 * Wraps a return-value-definition-name element as a ParameterDefinitionName and adds no behavior
 * of its own. Both constructors end in the superclass constructor.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This class represents the value of an "return-value-definition-name"
 * Element.
 */
public class ReturnValueDefinitionName
             extends ParameterDefinitionName
{
  public ReturnValueDefinitionName(final AbstractModel xmlModel,
                                   final Element rootElement)
  {
    super(xmlModel, rootElement);
  }

 /** @deprecated Use {@link #ReturnValueDefinitionName(AbstractModel, Element)}
  *              instead.
  */
  @Deprecated
  public ReturnValueDefinitionName(final XmlContext xmlContext,
                                   final Element rootElement)
  {
    // The context's active abstract model is cast to AbstractModel before it is passed on.
    this((AbstractModel)xmlContext.getActiveAbstractModel(),
         rootElement);
  }
}
