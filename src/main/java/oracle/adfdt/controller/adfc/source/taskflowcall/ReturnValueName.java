/*
 * Typed wrapper for the name element of a return value. It adds nothing to ParameterName, but it
 * gives ReturnValueNameValidatorCallback a distinct type to construct.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class ReturnValueName extends ParameterName {

    // ------------------------------------------------------------------------
    // Public constructor related functionality.
    // ------------------------------------------------------------------------

    public ReturnValueName(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    @Deprecated
    public ReturnValueName(XmlContext xmlContext, Element element) {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    // no specific implementations for now
}
