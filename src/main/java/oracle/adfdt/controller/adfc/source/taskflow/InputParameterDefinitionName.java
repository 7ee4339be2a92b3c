/*
 * Wraps the name element of an input parameter definition, reusing ParameterDefinitionName's
 * behavior unchanged.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class InputParameterDefinitionName extends ParameterDefinitionName
{
    public InputParameterDefinitionName(AbstractModel xmlModel, Element element)
    {
        super(xmlModel, element);
    }

    @Deprecated()
    public InputParameterDefinitionName(XmlContext xmlContext, Element element)
    {
        // Uses the context's active abstract model, so callers should prefer the model
        // constructor.
        this(xmlContext.getActiveAbstractModel(), element);
    }

}
