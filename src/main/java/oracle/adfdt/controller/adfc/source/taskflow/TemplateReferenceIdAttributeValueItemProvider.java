package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;

/**
 * Attribute value item provider for the "id" element corresponding to the template-reference
 * element in  a taskflow.
 *
 * The possible options are the ids of all the template elements in the referenced document.
 */
public class TemplateReferenceIdAttributeValueItemProvider extends BaseAttributeValueItemProvider {

  public TemplateReferenceIdAttributeValueItemProvider() {
    super();
  }

  /**
   * Get a list of {@link AttributeValueItem}s for the taskflow template ids
   *
   * @return a list of attribute values
   */
  @SuppressWarnings("unchecked")
  @Override
  public List getAttributeValueItems() {
    List attributeValueItems = new LinkedList();

    // Returns an empty list when no element is attached, there is no enclosing template-reference,
    // or no document is found.
    Element templateReferenceContentElement = getAttachedElement();

    if (templateReferenceContentElement != null)
    {
        // The attached element is wrapped as generic content only to find the enclosing
        // template-reference, so it works for any child element.
        TemplateReferenceContent templateReferenceContent = new TemplateReferenceContent(this.getXmlModel(), templateReferenceContentElement);
        TemplateReference containingTemplateReference = templateReferenceContent.getContainingTemplateReference();
        if (containingTemplateReference != null)
        {
            Document document = containingTemplateReference.findDocument();
            if (document != null)
            {
                List<BoundedTaskFlow> taskFlowTemplates = document.getTaskFlowTemplates();
                for (BoundedTaskFlow taskFlowTemplate : taskFlowTemplates)
                {
                    String taskFlowId = taskFlowTemplate.getId();
                    Icon taskFlowIcon = taskFlowTemplate.getStandardSmallIcon();
                    // Each item pairs a template id with the template's small icon for the choice
                    // list.
                    attributeValueItems.add(new DefaultAttributeValueItem(taskFlowId, taskFlowIcon));
                }
            }
        }
        
    }

    return attributeValueItems;
  }

  /**
   * There is no custom renderer for this provider instance.
   *
   * @return false
   */
  @Override
  public boolean hasCustomRenderer() {
    return false;
  }

  /**
   * This method will not be called since hasCustomRenderer returned false.
   *
   * @param item will be ignored
   * @return null
   */
  @SuppressWarnings("unused")
  @Override
  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
    return null;
  }

  /**
   * Entries are limited to the listed template ids; free-form values are not offered.
   */
  public boolean isConstrainedToEnumeration()
  {
    return true;
  }

}
