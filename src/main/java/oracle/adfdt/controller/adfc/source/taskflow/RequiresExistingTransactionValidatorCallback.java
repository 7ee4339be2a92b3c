/*
 * Rejects a requires-existing-transaction element when its bounded task flow also sets an isolated
 * data control scope. It wraps the element to find that task flow, then fails with an error-level
 * ValidationException on the element.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * This class performs validation unique to the
 * "requires-existing-transaction" element.
 */
public class RequiresExistingTransactionValidatorCallback
extends BaseValidatorCallback
{
  protected void validateElement(final Element element)
    throws ValidationException
  {
    final BoundedTaskFlowContent requiresExistingEntity =
                                   new BoundedTaskFlowContent(getXmlModel(),
                                                              element);

    final BoundedTaskFlow containingBoundedTaskFlow =
                              requiresExistingEntity.getContainingBoundedTaskFlow();

    // An element with no containing bounded task flow passes without a check.
    if (containingBoundedTaskFlow != null)
    {
      // A task flow with no data control scope also passes; any non-null isolated child fails,
      // whatever its value.
      final DataControlScope dataControlScope =
                               containingBoundedTaskFlow.getDataControlScope();

      // This element should be valid only if no isolation was specified
      // for the same task flow.
      if ((dataControlScope != null) &&
          (dataControlScope.getIsolated() != null))
      {
        // Report an error

        final String message =
                       AdfcSourceArb.getString(210);

        final ValidationException exception =
                                    new ValidationException(ValidationExceptionTypes.ERROR,
                                                            message,
                                                            element);
        // The exception carries the element, so the error is reported against the element that
        // failed.
        throw exception;
      }
    }
  }
}
