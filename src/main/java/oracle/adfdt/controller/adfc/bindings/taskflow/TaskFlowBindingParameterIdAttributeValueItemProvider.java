/*
 * Offers suggested values for a task flow binding parameter id attribute: the input parameter
 * definition names of the task flow called by the binding that contains the attached element. The
 * names are returned in the order the definition lists them. The list stays empty when no element
 * is attached, no containing binding is found, or its task flow definition cannot be found.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.LinkedList;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;

public class TaskFlowBindingParameterIdAttributeValueItemProvider extends BaseAttributeValueItemProvider {

  public TaskFlowBindingParameterIdAttributeValueItemProvider() {
    super();
  }

  public List getAttributeValueItems() {
    List attributeValueItems = new LinkedList();
    Element taskFlowBindingContentElement = getAttachedElement();
    if (taskFlowBindingContentElement != null) {
      // The attached element is wrapped only so the containing binding can be found from it.
      TaskFlowBindingContent taskFlowBindingContent = new TaskFlowBindingContent(getXmlModel(), taskFlowBindingContentElement);
      TaskFlowBinding taskFlowBinding = taskFlowBindingContent.getContainingTaskFlowBinding();
      if (taskFlowBinding != null) {
        BoundedTaskFlow taskFlowDefinition = taskFlowBinding.findTaskFlowDefinition();
        if (taskFlowDefinition != null) {
          List<String> inputParameterDefinitionNames = taskFlowDefinition.getInputParameterDefinitionNames();
          for (String inputParameterDefinitionName : inputParameterDefinitionNames) {
            attributeValueItems.add(new DefaultAttributeValueItem(inputParameterDefinitionName));
          }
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
   * Returning false lets the attribute take values outside the suggested names.
   */
  public boolean isConstrainedToEnumeration() {
    return false;
  }
}
