/*
 * Wraps a parameter element of a task flow call and exposes its name, value and pass-by-value
 * children as entity objects. Each child follows a get/create/set pattern: callers treat a null
 * result from get as an absent child, build a new one with create, then attach it with set.
 * findParameterDefinition links the parameter to the definition of the same name in the referenced
 * bounded task flow.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class Parameter extends TaskFlowCallContent {

    // ------------------------------------------------------------------------
    // Public constructor related functionality.
    // ------------------------------------------------------------------------
    public Parameter(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    @Deprecated
    public Parameter(XmlContext xmlContext, Element element) {
        // Resolves the context's active abstract model and delegates to the model-based
        // constructor.
        this(xmlContext.getActiveAbstractModel(), element);
    }


    // ------------------------------------------------------------------------
    // Instance methods.
    // ------------------------------------------------------------------------

    public ParameterName getName() {
        return (ParameterName) getChildEntity("name",
                                              ParameterName.class);
    }

    public void setName(ParameterName name) {
        setChildEntity(name);
    }

    public ParameterName createName() {
        return (ParameterName) createChildEntity("name",
                                                 ParameterName.class);
    }

    public ValueEntity getValue() {
        return (ValueEntity) getChildEntity("value",
                                      ValueEntity.class);
    }

    public void setValue(ValueEntity value) {
        setChildEntity(value);
    }

    public ValueEntity createValue() {
        return (ValueEntity) createChildEntity("value",
                                         ValueEntity.class);
    }
    
    public SimpleEntity getPassByValue() {
        // Pass-by-value is a flag element; its mere presence is read as true by the input
        // parameter form.
        return (SimpleEntity) getChildEntity("pass-by-value",
                                       SimpleEntity.class);
    }

    public void setPassByValue(SimpleEntity passByValue) { 
        setChildEntity(passByValue);
    }

    public SimpleEntity createPassByValue() {
        return (SimpleEntity) createChildEntity("pass-by-value",
                                          SimpleEntity.class);
    }
    
    /**
     * Detaches the given pass-by-value child, which turns the flag off.
     */
    public void removePassByValue(SimpleEntity passByValue) {
        removeChildEntity(passByValue);
    }
    
    /**
     * Looks up the definition by the name element's text. Returns null when the parameter has no
     * name, the referenced task flow cannot be found, or that task flow has no definition with
     * this name.
     */
    public ParameterDefinition findParameterDefinition() {
        ParameterName name = getName();
        if (name != null) {
            BoundedTaskFlow taskFlowDefinition = findTaskFlowDefinition();
            if (taskFlowDefinition != null) {
                ParameterDefinition parameterDefinition =
                taskFlowDefinition.getParameterDefinition(name.getValue());
                if (parameterDefinition != null) { 
                    return parameterDefinition; 
                }
            }
        }
        return null;
    } 
}
