package oracle.adfdt.controller.adfc.source.controlflow;

import java.util.LinkedList;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;

/**
 * Provides the possible values for the from-outcome element (either 
 * attribute or element value).
 */
public class FromOutcomeAttributeValueItemProvider
  extends BaseAttributeValueItemProvider
{
  // Returns the outcome choices of the from-activity as items.
  // AttributeValueItemProvider
  @SuppressWarnings("unchecked")
  public List getAttributeValueItems()
  {
    List attributeValueItems = new LinkedList();
    
    // Reset on every call, so the flag always reflects the last call even when no from-activity is
    // found.
    mConstrainedToEnumeration = false;

    // The attached element may be missing; then there are no items.
    Element controlFlowRuleContentElement = getAttachedElement();
    // Without an attached element, rule or from-activity, the result is an empty list and the
    // values stay unconstrained.
    if (controlFlowRuleContentElement != null)
    {
      ControlFlowRuleContent controlFlowRuleContent =
        new ControlFlowRuleContent(getXmlModel(), controlFlowRuleContentElement);
      
      ControlFlowRule controlFlowRule = controlFlowRuleContent.getContainingControlFlowRule();
      if (controlFlowRule != null)
      {
        Activity fromActivity = controlFlowRule.findFromActivity();
        if (fromActivity != null)
        {
          List<String> outcomeChoices = fromActivity.getOutcomeChoices();
          for (String outcomeChoice : outcomeChoices)
            attributeValueItems.add(new DefaultAttributeValueItem(outcomeChoice));
          
          // Set after the items are added; items are offered as suggestions even when choices are
          // not restricted.
          mConstrainedToEnumeration = fromActivity.areOutcomeChoicesRestricted();
        }
      }
    }

    return attributeValueItems;
  }
  
  // AttributeValueItemProvider
  public boolean hasCustomRenderer()
  {
    return false;
  }

  // AttributeValueItemProvider
  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem attributeValueItem)
  {
    return null;
  }
  
  /**
   * Returns true when the from-activity restricts its outcome choices, as 
   * determined by the last call to getAttributeValueItems(); otherwise 
   * returns false.
   * 
   * @return true when from-outcome values are restricted to the from-activity's 
   *         outcome choices; otherwise returns false. 
   */
  public boolean isConstrainedToEnumeration()
  {
    // Only meaningful after getAttributeValueItems has run; before that it is false.
    return mConstrainedToEnumeration;
  }
  
  // True when from-outcome values are restricted to the outcome choices 
  // of the from-activity.
  private boolean mConstrainedToEnumeration = false;

}
