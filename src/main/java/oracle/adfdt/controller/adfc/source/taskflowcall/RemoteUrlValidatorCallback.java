/*
 * Validates a remote URL element of a task flow call. A non-blank URL inside a task flow that uses
 * page fragments raises a warning-type validation exception that carries the URL.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

public class RemoteUrlValidatorCallback extends BaseValidatorCallback {

    @Override
    protected void validateElement(Element element) throws ValidationException {
        ValueEntity remoteUrl = new ValueEntity(getXmlContext(), element);
        if (remoteUrl != null) {
            TaskFlow containingTaskFlow = remoteUrl.getContainingTaskFlow();
            // Blank or whitespace-only URLs pass, so only a URL that is actually set is flagged.
            String url = remoteUrl.getValue();
            if (url != null && url.trim().length() > 0 &&
                containingTaskFlow.usesPageFragments()) {
                // Raised with WARNING type; message resource 203 is formatted with the URL and
                // attached to the validated element.
                throw new ValidationException(ValidationExceptionTypes.WARNING,
                                              AdfcSourceArb.format(203,
                                                                   url),
                                              element);                            
            }
        }        
    }
}
