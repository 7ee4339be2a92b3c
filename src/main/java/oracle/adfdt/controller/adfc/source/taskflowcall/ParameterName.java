/*
 * Wraps the name element of a parameter and reads and writes its text through XmlUtils against the
 * owning XML model. findParameterDefinitionName resolves that text to the definition of the same
 * name in the referenced bounded task flow. It returns the definition's own name entity, or null
 * when the task flow or the definition is not found.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class ParameterName extends ParameterContent {

    // ------------------------------------------------------------------------
    // Public constructor related functionality.
    // ------------------------------------------------------------------------

    public ParameterName(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    @Deprecated
    public ParameterName(XmlContext xmlContext, Element element) {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    // ------------------------------------------------------------------------
    // Public instance methods.
    // ------------------------------------------------------------------------

    public String getValue() {
        // The name is the element's text content, so this pair serves input parameter names and,
        // through ReturnValueName, return value names.
        return XmlUtils.getText(getXmlModel(), getElement());
    }

    public void setValue(String value) {
        XmlUtils.setText(getXmlModel(), getElement(), value);
    }

    public ParameterDefinitionName findParameterDefinitionName() {
        String value = getValue();
        BoundedTaskFlow taskFlowDefinition = findTaskFlowDefinition();
        if (taskFlowDefinition != null) {
            ParameterDefinition parameterDefinition =
                taskFlowDefinition.getParameterDefinition(value);
            if (parameterDefinition != null) {
                // Returns the definition's name entity rather than the definition itself.
                return parameterDefinition.getName();
            }
        }
        return null;
    }


}
