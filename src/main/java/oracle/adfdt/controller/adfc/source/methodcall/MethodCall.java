/*
 * Wraps a method-call element, with typed access to its method, outcome and parameter children. It
 * also overrides the outcome rules of Activity so that a fixed-outcome value under the outcome
 * child restricts the choices and supplies the default. Callers build a child with a create method
 * and then attach it with the matching set or add method.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class MethodCall extends Activity {
    public MethodCall(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    /**
     * Uses the context's active abstract model as the model for the element.
     */
    @Deprecated
    public MethodCall(XmlContext xmlContext, Element element) {
        this(xmlContext.getActiveAbstractModel(), element);
    }
    
    /**
     * Reads the child named method as a ValueEntity; setMethod and createMethod act on the same
     * child.
     */
    public ValueEntity getMethod() {
        return (ValueEntity)getChildEntity("method",
                                           ValueEntity.class);
    }

    public void setMethod(ValueEntity method) {
        setChildEntity(method);
    }

    public ValueEntity createMethod() {
        return (ValueEntity)createChildEntity("method",
                                              ValueEntity.class);
    }

    public MethodCallOutcome getOutcome() {
        return (MethodCallOutcome)getChildEntity("outcome",
                                                 MethodCallOutcome.class);
    }

    public void setOutcome(MethodCallOutcome outcome) {
        setChildEntity(outcome);
    }

    public MethodCallOutcome createOutcome() {
        return (MethodCallOutcome)createChildEntity("outcome",
                                                    MethodCallOutcome.class);
    }

    /**
     * Returns the parameter children in their order in the list. The parameters table maps its row
     * numbers to positions in this list.
     */
    public List<MethodCallParameter> getParameters() {
        return (List<MethodCallParameter>)getChildEntities("parameter",
                                                           MethodCallParameter.class);
    }

    public void addParameter(MethodCallParameter parameter) {
        addChildEntity(parameter);
    }

    public void removeParameter(MethodCallParameter parameter) {
        removeChildEntity(parameter);
    }

    public MethodCallParameter createParameter() {
        return (MethodCallParameter)createChildEntity("parameter",
                                                      MethodCallParameter.class);
    }

    /**
     * Restricted only when the outcome child has a fixed-outcome child. This holds even if that
     * child's value is empty, which getDefaultOutcomeValue treats as having no default.
     */
    @Override
    public boolean areOutcomeChoicesRestricted() {
        MethodCallOutcome outcome = getOutcome();
        
        if (outcome != null) {
            ValueEntity fixedOutcome = outcome.getFixedOutcome();
            
            if (fixedOutcome != null) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * A TreeSet sorts and removes duplicates from the inherited choices plus the fixed outcome.
     * For example, inherited ["success", "cancel"] with fixed "cancel" gives ["cancel",
     * "success"].
     */
    @Override
    public List<String> getOutcomeChoices() {
        Set<String> outcomeChoices = new TreeSet<String>();
        outcomeChoices.addAll(super.getOutcomeChoices());
        
        MethodCallOutcome outcome = getOutcome();
        
        if (outcome != null) {
            ValueEntity fixedOutcome = outcome.getFixedOutcome();
            
            if (fixedOutcome != null) {
                outcomeChoices.add(fixedOutcome.getValue());
            }
        }
        
        return new ArrayList<String>(outcomeChoices);
    }

    /**
     * Returns the fixed-outcome value only when it is non-empty. A missing outcome, a missing
     * fixed-outcome or an empty string all give null.
     */
    @Override
    public String getDefaultOutcomeValue() {
        MethodCallOutcome outcome = getOutcome();
        
        if (outcome != null) {
            ValueEntity fixedOutcome = outcome.getFixedOutcome();
            
            if (fixedOutcome != null) {
                String fixedOutcomeValue = fixedOutcome.getValue();
                
                if (fixedOutcomeValue.length() > 0) {
                    return fixedOutcomeValue;
                }
            }
        }
        
        return null;
    }
}
