package oracle.adfdt.controller.adfc.source.parentaction;

import oracle.adfdt.controller.adfc.source.activity.ActivityValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Provides call backs for determining whether a given node is invalid and in the process collecting
 * errors and warnings for reporting back to the user.
 */
public class ParentActionValidatorCallback
  extends ActivityValidatorCallback
{
  /**
   * Validates the given element.
   * 
   * @param element  the element being validated
   * 
   * @throws ValidationException  thrown if there is a validation error with the element being processed.
   */
  @Override
  protected void validateElement(Element element)
    throws ValidationException
  {
    // Ensure that the superclass validates.
    super.validateElement(element);

    // The validator works on the raw element, so it is wrapped here to reach the task-flow
    // navigation helpers.
    ParentAction parentAction = new ParentAction(getXmlContext(), element);
    BoundedTaskFlow containingBoundedTaskFlow = parentAction.getContainingBoundedTaskFlow();

    // Check that the container task flow is a bounded task flow.
    if (containingBoundedTaskFlow == null)
    {
      // A parent-action is only valid inside a bounded task flow, so a null container is reported
      // as an error.
      String i18n_msg = AdfcSourceArb.format(198,
        parentAction.getId());
      throw new ValidationException(ValidationExceptionTypes.WARNING, i18n_msg, element);
    }
    else
    {
      // The containing bounded task flow must also declare use-page-fragments; a missing
      // element is reported with a separate message.
      SimpleEntity usePageFragments = containingBoundedTaskFlow.getUsePageFragments();
      if (usePageFragments == null)
      {
        String i18n_msg = AdfcSourceArb.format(199,
          parentAction.getId());
        throw new ValidationException(ValidationExceptionTypes.WARNING, i18n_msg, element);
      }
    }
  }
}
