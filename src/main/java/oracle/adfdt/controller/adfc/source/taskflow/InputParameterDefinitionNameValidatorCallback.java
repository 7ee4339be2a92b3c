/*
 * Rejects an input parameter definition name that is not unique within its bounded task flow.
 * Uniqueness is checked by the base isUnique against a scope made of the containing task flow plus
 * the string "input-parameter-definition". The same name in two different task flows therefore
 * does not conflict.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Arrays;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

public class InputParameterDefinitionNameValidatorCallback extends BaseValidatorCallback
{
    @Override
    protected void validateElement(Element element) throws ValidationException
    {
        InputParameterDefinitionName inputParameterDefinitionName = 
            new InputParameterDefinitionName(getXmlContext(), element);
        
        String inputParameterDefinitionNameValue =
            inputParameterDefinitionName.getValue();
        
        BoundedTaskFlow containingBoundedTaskFlow =
            inputParameterDefinitionName.getContainingBoundedTaskFlow();

        if (!isUnique(Arrays.asList(new Object[] {containingBoundedTaskFlow, 
                                    "input-parameter-definition"}), 
                      inputParameterDefinitionNameValue))
        {
            // The UniqueException carries code 103 and a message formatted with the duplicated
            // name and the task flow's id. The element is passed along as the location.
            throw new UniqueException(INPUT_PARAMETER_NAME_MUST_BE_UNIQUE,
                                      AdfcSourceArb.format(182,
                                                           new Object[] 
                                                             {inputParameterDefinitionNameValue, 
                                                              containingBoundedTaskFlow.getId()}),
                                      element);
        }
    }

  /**
   * Error code for a repeated input parameter definition name.
   */
  static private final int INPUT_PARAMETER_NAME_MUST_BE_UNIQUE = 103;
}
