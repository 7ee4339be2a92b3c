/*
 * Rejects a to-string element that sits inside a method call whose outcome is fixed. The element
 * is wrapped as method call content to find its enclosing method call; elements outside any method
 * call, or inside one without a fixed outcome, pass without error.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Generates an error message if &lt;to-string&gt; is encountered inside a
 * MethodCall whose outcome is a fixed outcome.
 */
public class ToStringValidatorCallback extends BaseValidatorCallback
{
  // ---- Lifecycle ---------------------------------------------------------

  /**
   * Creates a new validator callback
   */
  public ToStringValidatorCallback()
  {
  }

  // ---- BaseValidatorCallback ---------------------------------------------

  protected void validateElement(Element domElement) throws ValidationException
  {
    MethodCallContent toStringContent = new MethodCallContent(getXmlContext(), domElement);
    MethodCall containingMethodCall = toStringContent.getContainingMethodCall();
    if (containingMethodCall != null)
    {
      // The outcome is read without a null check, so a containing method call is expected to have
      // one.
      MethodCallOutcome outcome = containingMethodCall.getOutcome();
      ValueEntity fixedOutcome = outcome.getFixedOutcome();
      if (fixedOutcome != null)
      {
      // The error is attached to the to-string element itself, so it is reported there rather than
      // on the method call.
      throw new ValidationException(ValidationExceptionTypes.ERROR,
                                    AdfcSourceArb.getString(191),
                                    domElement);
      }
    }
  }
}
