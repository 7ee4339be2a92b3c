package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;

/**
 * Used to provide attribute values for a <code>task-flow-reference</code> element's 
 * <code>id</code> child element.
 */
public class TaskFlowReferenceIdAttributeValueItemProvider extends BaseAttributeValueItemProvider
{  
  /**
   * Returns a list containing an AttributeValueItem for each
   * eligible BoundedTaskflow definition id.
   * 
   * @return a List of BoundedTaskFlow ids
   */
  @SuppressWarnings("unchecked")
  public List getAttributeValueItems()
  {    
    // Never returns null; if any lookup along the way fails, the list is simply empty.
    List attributeValueItems = new LinkedList();    
    Element taskFlowReferenceContentElement = getAttachedElement();
    if (taskFlowReferenceContentElement != null)
    {
      // Wraps the attached element only to reach its enclosing task-flow-reference; the element is
      // not changed.
      TaskFlowReferenceContent taskFlowReferenceContent = new TaskFlowReferenceContent(
        getXmlModel(), taskFlowReferenceContentElement);
      TaskFlowReference containingTaskFlowReference = taskFlowReferenceContent.getContainingTaskFlowReference();
      if (containingTaskFlowReference != null)
      {
        // Offers only definitions from the document the reference resolves to, the same one
        // findBoundedTaskFlow searches, so every choice offered can be resolved.
        Document document = containingTaskFlowReference.findDocument();
        if (document != null)
        {
          List<BoundedTaskFlow> taskFlowDefinitions = document.getTaskFlowDefinitions();
          for (BoundedTaskFlow taskFlowDefinition : taskFlowDefinitions)
          {
            String taskFlowId = taskFlowDefinition.getId();
            // get an icon associated with this BoundedTaskFlow.      
            Icon taskFlowIcon = taskFlowDefinition.getStandardSmallIcon();
            // Each item shows the definition id together with its icon.
            attributeValueItems.add(new DefaultAttributeValueItem(taskFlowId, taskFlowIcon));
          }
        }
      }
    }
    return attributeValueItems;
  }

  /**
   * Returns false - this class does not provide a custom renderer for its items.
   * 
   * @return false
   */
  public boolean hasCustomRenderer()
  {
    return false;
  }

  /**
   * Returns null - this class does not provide a custom renderer for its items.
   * 
   * @param item an AttributeValueItem
   * 
   * @return null
   */
  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }
  
  /**
   * Returns true - the values are constrained to the offered enumeration.
   * 
   * @return true
   */
  public boolean isConstrainedToEnumeration()
  {
    // Free text is rejected so the id always names a definition listed by getAttributeValueItems.
    return true; // must be a valid BoundedTaskFlow document id
  }

}
