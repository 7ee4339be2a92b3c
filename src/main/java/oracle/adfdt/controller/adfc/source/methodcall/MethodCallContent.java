/*
 * Base type for entities inside a method-call element (outcome, parameter), which lets them reach
 * the method-call that encloses them.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class MethodCallContent extends ActivityContent {
    public MethodCallContent(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    @Deprecated
    public MethodCallContent(XmlContext xmlContext, Element element) {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    /**
     * Narrows the enclosing activity to the enclosing method-call, so activity-level callers get
     * the method-call wrapper.
     */
    @Override
    public Activity getContainingActivity() {
        return getContainingMethodCall();
    }
    
    /**
     * Finds the enclosing entity with the element name method-call and wraps it as a MethodCall.
     */
    public MethodCall getContainingMethodCall() {
        return (MethodCall)getContainingEntity("method-call",
                                               MethodCall.class);
    }
}
