/*
 * Base for entities nested inside an input-parameter or return-value element of a task flow call.
 * getContainingParameter asks the base class for the containing entity among elements with those
 * two names and returns it as a Parameter.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class ParameterContent extends TaskFlowCallContent {

    // ------------------------------------------------------------------------
    // Public constructor related functionality.
    // ------------------------------------------------------------------------
    public ParameterContent(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    @Deprecated
    public ParameterContent(XmlContext xmlContext, Element element) {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    // ------------------------------------------------------------------------
    // Instance methods.
    // ------------------------------------------------------------------------
    public Parameter getContainingParameter() {
        // Input-parameter and return-value containers are both requested as Parameter, so return
        // values share the same name and value accessors.
        return (Parameter) getContainingEntity(CONTAINING_ELEMENT_NAMES, Parameter.class);
    }

    // ------------------------------------------------------------------------
    // Static variables.
    // ------------------------------------------------------------------------
    
    private static final Set<String> CONTAINING_ELEMENT_NAMES =
        new HashSet<String>(Arrays.asList(new String[] { "input-parameter",
                                                         "return-value" }));    
    

}
