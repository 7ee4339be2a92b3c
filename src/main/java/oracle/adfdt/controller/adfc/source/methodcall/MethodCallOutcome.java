/*
 * Wraps the outcome child of a method call, with a fixed-outcome child holding a value and a
 * to-string child with no value. MethodCall reads the fixed-outcome to decide whether outcome
 * choices are restricted and what the default outcome is.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class MethodCallOutcome extends MethodCallContent {
    public MethodCallOutcome(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    @Deprecated
    public MethodCallOutcome(XmlContext xmlContext, Element element) {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    /**
     * Reads the fixed-outcome ValueEntity that MethodCall's outcome overrides depend on.
     */
    public ValueEntity getFixedOutcome() {
        return (ValueEntity)getChildEntity("fixed-outcome",
                                           ValueEntity.class);
    }

    public void setFixedOutcome(ValueEntity fixedOutcome) {
        setChildEntity(fixedOutcome);
    }

    /**
     * Creates the child; callers attach it with setFixedOutcome.
     */
    public ValueEntity createFixedOutcome() {
        return (ValueEntity)createChildEntity("fixed-outcome",
                                              ValueEntity.class);
    }

    /**
     * Once removed, MethodCall no longer restricts choices or supplies a default outcome.
     */
    public void removeFixedOutcome(ValueEntity fixedOutcome) {
        removeChildEntity(fixedOutcome);
    }

    /**
     * Reads the to-string child as a SimpleEntity, which has no value of its own.
     */
    public SimpleEntity getToString() {
        return (SimpleEntity)getChildEntity("to-string",
                                            SimpleEntity.class);
    }

    public void setToString(SimpleEntity toString) {
        setChildEntity(toString);
    }

    public SimpleEntity createToString() {
        return (SimpleEntity)createChildEntity("to-string",
                                               SimpleEntity.class);
    }

    public void removeToString(SimpleEntity toString) {
        removeChildEntity(toString);
    }
}
