package oracle.adfdt.controller.adfc.source.model;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This class extends {@link BoundedTaskFlowContent} to implement a value entity that has a String value contained 
 * in the text() of the associated DOM element.
 * It allows clients to easily retrieve and set such values while hiding the implementation details
 * of such values.
 * <br/>
 */
public class ValueEntity extends BoundedTaskFlowContent
{
    public ValueEntity(AbstractModel xmlModel, Element effElement)
    {
        super(xmlModel, effElement);
    }

    /**
     * @deprecated Use {@link #ValueEntity(AbstractModel, Element)}.
     */
    @Deprecated
    public ValueEntity(XmlContext xmlContext, Element effElement)
    {
        // Binds to the context's active abstract model at construction; later changes to the
        // active model do not affect this entity.
        this(xmlContext.getActiveAbstractModel(), effElement);
    }
    
    /**
     * Returns the text() value of the associated DOM element.
     * 
     * @return String value
     */
    public String getValue()
    {
        // The value is the element's text, read through the entity's own model rather than the raw
        // DOM.
        return XmlUtils.getText(getXmlModel(), getElement());
    }
    
    /**
     * Sets the text() value of the associated DOM element.
     * 
     * @param newValue the new text value
     */
    public void setValue(String newValue)
    {        
        // Writes through the entity's model so the change goes through that model rather than
        // straight into the DOM.
        XmlUtils.setText(getXmlModel(), getElement(), newValue);
    }    
}
