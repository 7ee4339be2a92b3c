/*
 * Checks that a return value name is unique among the return-value entries of its containing task
 * flow call. isUnique receives the containing call and the return-value element name as its scope.
 * A duplicate raises a UniqueException with code 103 and a message naming the value and the call's
 * id. Names outside any task flow call are not checked.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.util.Arrays;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

public class ReturnValueNameValidatorCallback extends BaseValidatorCallback {

    @Override
    protected void validateElement(Element element)
        throws ValidationException {
        ReturnValueName returnValueName = new ReturnValueName(getXmlModel(), element);
        String returnValueNameValue = returnValueName.getValue();
        TaskFlowCall containingTaskFlowCall = returnValueName.getContainingTaskFlowCall();
        if (containingTaskFlowCall != null &&
            !isUnique(Arrays.asList(new Object[] { containingTaskFlowCall,
                                                   "return-value" }),
                      returnValueNameValue)) {
                    // Message resource 186 is formatted with the duplicate name and the id of the
                    // containing call.
                    throw new UniqueException(103,
                                              AdfcSourceArb.format(186,
                                                                   returnValueNameValue,
                                                                   containingTaskFlowCall.getId()),
                                              element);
            
        }
    }

}
