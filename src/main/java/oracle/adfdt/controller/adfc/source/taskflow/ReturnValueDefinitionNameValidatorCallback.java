/*
 * Checks that a return-value-definition-name value is not repeated within its containing bounded
 * task flow. On a repeat it throws a UniqueException whose formatted message names the value and
 * the task flow id.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Arrays;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * This class performs validation unique to the
 * "return-value-definition-name" element.
 *
 */
public class ReturnValueDefinitionNameValidatorCallback
        extends BaseValidatorCallback
{
  protected void validateElement(final Element element)
    throws ValidationException
  {
    final ReturnValueDefinitionName returnValDefName =
                                      new ReturnValueDefinitionName(getXmlModel(),
                                                            element);

    // The value is read once and used both as the uniqueness key and in the error message.
    final String returnValDefNameValue = returnValDefName.getValue();

    // Enforce uniqueness of the return-value-definition-name values within a
    // task flow.
    final BoundedTaskFlow taskFlow =
                            returnValDefName.getContainingBoundedTaskFlow();

    // The task flow is part of the scope list, so two definitions named "result" in one flow fail,
    // while the same name in two different flows does not clash here.
    if (!isUnique(Arrays.asList(new Object[] {taskFlow, "return-value-definition"}),
                  returnValDefNameValue))
    {
      // The value comes first and the task flow id second, in the order the format call receives
      // them.
      final Object[] args =
      {
        returnValDefNameValue,
        taskFlow.getId()
      };

      throw new UniqueException(103,
                                AdfcSourceArb.format(183,
                                                     args),
                                element);
    }
  }
}
