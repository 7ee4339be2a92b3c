/*
 * Raises a UniqueException when an input parameter name is repeated among its task flow call's
 * input parameters.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.util.Arrays;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Validates that a specific input parameter name is unique.
 *
 */
public class InputParameterNameValidatorCallback extends BaseValidatorCallback
{
  @Override
  protected void validateElement(Element inputParameterNameElement) throws ValidationException
  {
    final InputParameterName inputParameterName =
      new InputParameterName(getXmlContext(), inputParameterNameElement);
    final String inputParameterNameValue = inputParameterName.getValue();
    // A name that is not inside a task flow call is skipped without error.
    final TaskFlowCall taskFlowCall = inputParameterName.getContainingTaskFlowCall();
    if (taskFlowCall != null)
    {
      // The scope passed to isUnique pairs the containing call with the input-parameter element
      // name. The error message is formatted with the duplicate value and the call's id, and the
      // error is attached to the name element being checked.
      if (!isUnique(Arrays.asList(new Object[]{taskFlowCall, "input-parameter"}), inputParameterNameValue))
      {
        throw new UniqueException(103,
                                  AdfcSourceArb.format(185,
                                                       inputParameterNameValue,
                                                       taskFlowCall.getId()),
                                  inputParameterNameElement);
      }
    }
  }
}
