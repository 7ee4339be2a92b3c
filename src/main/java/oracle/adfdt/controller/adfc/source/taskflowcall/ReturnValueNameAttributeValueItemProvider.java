/*
 * Supplies suggested values for a return value name: the return value definition names of the
 * bounded task flow referenced by the call around the attached element. The list is empty when no
 * element is attached or the task flow cannot be found. The list is not constrained to its entries
 * and has no custom renderer.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.util.LinkedList;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;

public class ReturnValueNameAttributeValueItemProvider
    extends BaseAttributeValueItemProvider {
    public ReturnValueNameAttributeValueItemProvider() {
        super();
    }

    public List getAttributeValueItems() {

        List attributeValueItems = new LinkedList();

        Element taskFlowCallContentElement = getAttachedElement();
        if (taskFlowCallContentElement != null) {
            // The attached element is wrapped as generic call content only to reach
            // findTaskFlowDefinition.
            TaskFlowCallContent taskFlowCallContent =
                new TaskFlowCallContent(getXmlModel(), taskFlowCallContentElement);
            BoundedTaskFlow taskFlowDefinition = taskFlowCallContent.findTaskFlowDefinition();
            if (taskFlowDefinition != null) {
                List<String> returnValueDefinitionNames = taskFlowDefinition.getReturnValueDefinitionNames();
                for (String returnValueDefinitionName : returnValueDefinitionNames) {
                    attributeValueItems.add(new DefaultAttributeValueItem(returnValueDefinitionName));
                }
            }
        }
        
        return attributeValueItems;
    }

    public boolean hasCustomRenderer() {
        return false;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
        return null;
    }
    
    /**
     * False, so names outside the suggested list can still be entered.
     */
    public boolean isConstrainedToEnumeration() {
        return false;
    }

}
