/*
 * Supplies suggestion items for an input parameter name: it finds the bounded task flow that the
 * attached task flow call content resolves to and lists that flow's input parameter definition
 * names.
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

public class InputParameterNameAttributeValueItemProvider
  extends BaseAttributeValueItemProvider
{
  public List getAttributeValueItems()
  {
    // With no attached element, or no task flow that can be resolved, this list is returned empty
    // and the field offers no suggestions.
    final List attrValueItems = new LinkedList();
    final Element taskFlowCallContentElement = getAttachedElement();
    if (taskFlowCallContentElement != null)
    {
      final TaskFlowCallContent taskFlowCallContent = new TaskFlowCallContent(getXmlModel(), taskFlowCallContentElement);
      final BoundedTaskFlow taskFlow = taskFlowCallContent.findTaskFlowDefinition();
      if (taskFlow != null)
      {
        final List<String> names = taskFlow.getInputParameterDefinitionNames();
        // Each definition name becomes one DefaultAttributeValueItem, in the order the task flow
        // returns them.
        for (String name : names)
        {
          attrValueItems.add(new DefaultAttributeValueItem(name));
        }
      }
    }

    return attrValueItems;
  }

  public boolean hasCustomRenderer()
  {
    // Use defaults
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem attrValueItem)
  {
    // No custom renderer
    return null;
  }

  /**
   * Returning false lets the user type a name that is not in the list, for example when the target
   * flow can't be resolved.
   */
  public boolean isConstrainedToEnumeration()
  {
    return false;
  }
}
