/*
 * Supplies suggested values for the fixed-outcome attribute of a method call. It finds the
 * enclosing method call and its task flow, gathers the from-outcome values of every control flow
 * case in the rules for that method call's id, and returns them sorted and without duplicates.
 * Only suggestions are offered: other values may still be typed.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;

public class MethodCallFixedOutcomeAttributeValueItemProvider extends BaseAttributeValueItemProvider {
    /**
     * Returns an empty list when there is no attached element, no enclosing method call or no task
     * flow.
     */
    public List getAttributeValueItems() {
        List attributeValueItems = new LinkedList();
        Element methodCallContentElement = getAttachedElement();
        
        if (methodCallContentElement != null) {
            // Sorted and free of duplicates. For example, cases with outcomes "next", "back" and
            // "next" give the items "back" and "next".
            Set<String> outcomeChoices = new TreeSet<String>();
            MethodCallContent methodCallContent =
                new MethodCallContent(getXmlModel(), methodCallContentElement);
            MethodCall methodCall = methodCallContent.getContainingMethodCall();

            if (methodCall != null) {
                TaskFlow taskFlow = methodCallContent.getContainingTaskFlow();
                
                if (taskFlow != null) {
                    // The rules are those that getControlFlowRules returns for this method call's
                    // id.
                    String id = methodCall.getId();
                    List<ControlFlowRule> controlFlowRules =
                        taskFlow.getControlFlowRules(id);
                    
                    for (ControlFlowRule controlFlowRule : controlFlowRules) {
                        List<ControlFlowCase> controlFlowCases =
                            controlFlowRule.getControlFlowCases();
                            
                        for (ControlFlowCase controlFlowCase : controlFlowCases) {
                            FromOutcome fromOutcome =
                                controlFlowCase.getFromOutcome();
                            
                            // Cases without a from-outcome add no suggestion.
                            if (fromOutcome != null) {
                                String fromOutcomeValue =
                                    fromOutcome.getValue();
                                outcomeChoices.add(fromOutcomeValue);
                            }
                        }
                    }
                }
                
                // Each outcome becomes one plain item, in sorted order.
                for (String outcomeChoice : outcomeChoices) {
                    attributeValueItems.add(new DefaultAttributeValueItem(outcomeChoice));
                }
            }
        }
        
        return attributeValueItems;
    }

    /**
     * No custom renderer, so the items use the default list rendering.
     */
    public boolean hasCustomRenderer() {
        return false;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
        return null;
    }

    /**
     * False, so the attribute takes values that are not in the list.
     */
    public boolean isConstrainedToEnumeration() {
        return false;
    }
}
