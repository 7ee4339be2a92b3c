/*
 * Validates a bounded task flow element's id in a fixed order: URL friendly, valid MDS path name,
 * valid XML id, then unique within the containing document. The first failing check throws, so one
 * call reports at most one problem and later checks are skipped. Each message is a resource string
 * formatted with the offending id.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

public class BoundedTaskFlowValidatorCallback extends BaseValidatorCallback
{
  @Override
  protected void validateElement(Element element) throws ValidationException
  {
    final BoundedTaskFlow taskFlow = new BoundedTaskFlow(getXmlContext(), element);

    //
    // The id must be URL friendly.
    //
    final String taskFlowId = taskFlow.getId();
    BoundedTaskFlowType taskFlowType = taskFlow.getType();
    // The error messages here and below are taken from resource strings and filled in with the id.
    if (!StringUtils.isUrlFriendly(taskFlowId))
    {
      throw new ValidationException(ValidationExceptionTypes.ERROR,
                                    AdfcSourceArb.format(193,
                                                         taskFlowId),
                                    element);
    }

    //
    // The id must be a valid MDS path name.
    //
    if (!StringUtils.isMdsFriendly(taskFlowId))
    {
      throw new ValidationException(ValidationExceptionTypes.ERROR,
                                    AdfcSourceArb.format(192,
                                                         taskFlowId),
                                    element);
    }

    //
    // The id of a task-flow-definition must be a valid XML id.
    //
    if (!StringUtils.isXmlId(taskFlowId) && 
          (taskFlowType == BoundedTaskFlowType.TASK_FLOW_DEFINITION))
    {
      // The XML id check applies only to task-flow-definition elements, so a task-flow-template id
      // that is not an XML id passes. It raises a warning, not an error.
      throw new ValidationException(ValidationExceptionTypes.WARNING,
                                    AdfcSourceArb.format(205,
                                                         taskFlowId),
                                    element);                      
    }
    // The id must be unique within the containing document.
    Document document = taskFlow.getContainingDocument();
    // Uniqueness is checked last, so an id that already failed a format check is never reported as
    // a duplicate.
    if (!isUnique(document, taskFlowId))
    {
      throw new UniqueException(100,
                                AdfcSourceArb.format(184, taskFlowId),
                                element);
    }
  }
}
