/*
 * Builds the sorted list of outcome values offered for an element nested in a router. It walks up
 * from the attached element to the enclosing router and takes that router's own outcome choices.
 * It then adds the from-outcome of every control flow case in the rules that the containing task
 * flow holds for the router's id. A TreeSet merges both sources, so each value appears once and
 * the list comes out in alphabetical order, with one DefaultAttributeValueItem per value.
 */
package oracle.adfdt.controller.adfc.source.router;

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

/**
 * Provides the set of allowable outcome attribute values for an outcome within a router, taken from
 * the router's outcome choices and the from-outcomes of its control flow cases.
 */
public class RouterOutcomeAttributeValueItemProvider
  extends BaseAttributeValueItemProvider
{
  public List getAttributeValueItems()
  {
    List attributeValueItems = new LinkedList();

    Element element = getAttachedElement();

    // Without an attached element, or when that element is not inside a router, the result is an
    // empty list.
    if (element != null)
    {
      Set<String> outcomeChoices = new TreeSet<String>();

      RouterContent content = new RouterContent(getXmlModel(), element);

      Router router = content.getContainingRouter();
      
      if(router != null)
      {
        List<String> choices = router.getOutcomeChoices();
        outcomeChoices.addAll(choices);
        
        TaskFlow taskFlow = content.getContainingTaskFlow();
        
        if (taskFlow != null)
        { 
          String id = router.getId();
          
          // Rules are looked up by the router's id, so only rules keyed to this router contribute
          // from-outcomes.
          List<ControlFlowRule> controlFlowRules = taskFlow.getControlFlowRules(id);
         
          for (ControlFlowRule controlFlowRule: controlFlowRules)
          {
            List<ControlFlowCase> controlFlowCases = controlFlowRule.getControlFlowCases();
            
            for (ControlFlowCase controlFlowCase: controlFlowCases)
            {
              FromOutcome fromOutcome = controlFlowCase.getFromOutcome();
              if (fromOutcome != null)
              {
                String fromOutcomeValue = fromOutcome.getValue();
                outcomeChoices.add(fromOutcomeValue);
              }
            }
          }
        }

        // Iterating the TreeSet yields the values in sorted order, and the LinkedList keeps that
        // order.
        for (String outcomeChoice: outcomeChoices)
        {
          attributeValueItems.add(new DefaultAttributeValueItem(outcomeChoice));
        }
      }
    }

    return attributeValueItems;
  }


  public boolean hasCustomRenderer()
  {
    return false;
  }


  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }

  
  public boolean isConstrainedToEnumeration()
  {
    return false;
  }
}
