/*
 * Wraps one parameter of a method call, with a class child and a value child, each a ValueEntity.
 * The parameters table reads and writes these two children as its two columns.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class MethodCallParameter extends MethodCallContent {
    public MethodCallParameter(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    @Deprecated
    public MethodCallParameter(XmlContext xmlContext, Element element) {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    /**
     * Named getClazz because Object.getClass is final and cannot be overridden; the setter can
     * still be named setClass.
     */
    public ValueEntity getClazz() {
        return (ValueEntity)getChildEntity("class",
                                           ValueEntity.class);
    }

    public void setClass(ValueEntity clazz) {
        setChildEntity(clazz);
    }

    /**
     * Creates the class child; applyAddedRow and applyChangedValue then attach it with setClass.
     */
    public ValueEntity createClass() {
        return (ValueEntity)createChildEntity("class",
                                              ValueEntity.class);
    }

    /**
     * Reads the value child; the parameters table requires this column, which is not the case for
     * the class column.
     */
    public ValueEntity getValue() {
        return (ValueEntity)getChildEntity("value",
                                           ValueEntity.class);
    }

    public void setValue(ValueEntity value) {
        setChildEntity(value);
    }

    public ValueEntity createValue() {
        return (ValueEntity)createChildEntity("value",
                                              ValueEntity.class);
    }
}
