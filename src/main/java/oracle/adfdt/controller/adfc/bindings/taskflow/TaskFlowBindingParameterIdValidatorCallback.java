/*
 * Checks that a task flow binding parameter id is unique. The attribute's owner element is wrapped
 * as TaskFlowBindingContent to find the task flow binding that contains it, and that binding sets
 * the scope for the inherited isUnique check. The check is skipped when the id is empty or no
 * containing binding is found.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.Arrays;

import oracle.adfdt.controller.adfc.bindings.resources.AdfcBindingsArb;
import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Validator callback which ensures that a parameter id is unique within the
 * containing TaskFlowBinding element.
 */
public class TaskFlowBindingParameterIdValidatorCallback extends BaseValidatorCallback
{

  @Override
  protected void validateAttribute(
      Attr attribute) throws ValidationException
  {
    String parameterId = attribute.getTextContent();
    // An empty id is skipped, so this check never reports an empty value.
    if (parameterId.length() > 0)
    {
      Element taskFlowBindingContentElement = attribute.getOwnerElement();
      if (taskFlowBindingContentElement != null)
      {
        TaskFlowBindingContent taskFlowBindingContent =
          new TaskFlowBindingContent(getXmlModel(), taskFlowBindingContentElement);
        TaskFlowBinding taskFlowBinding = taskFlowBindingContent.getContainingTaskFlowBinding();
        if (taskFlowBinding != null)
        {
          // The scope passed to the inherited isUnique is a two-element list: the binding and the
          // string "taskFlowId".
          if (!isUnique(Arrays.asList(new Object[] { taskFlowBinding, "taskFlowId" }), parameterId))
          {
            // The message names both the duplicate id and the binding's task flow id, and the
            // exception is attached to the attribute node.
            throw new UniqueException(103, AdfcBindingsArb.format(13,
                                                                  parameterId,
                                                                  taskFlowBinding.getTaskFlowId()),
                                      attribute);
          }
        }
      }
    }
  }
}
