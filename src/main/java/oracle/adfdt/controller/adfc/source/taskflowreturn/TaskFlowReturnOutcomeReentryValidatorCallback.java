/*
 * Checks that a return outcome's reentry setting is only used where it means something. The
 * element passes only when its enclosing bounded task flow declares reentry as outcome-dependent.
 * The instance method supplies the callback's own XML context to the static method, which does the
 * actual check. Any other case raises error message 206 against the element.
 */
package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.taskflow.Reentry;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

public class TaskFlowReturnOutcomeReentryValidatorCallback extends BaseValidatorCallback
{
  @Override
  protected void validateElement (Element element) throws ValidationException
  {
    validateElement (getXmlContext (), element);
  }

  /**
   * Static so the check can run with any XmlContext, not only the callback's own. A null at any
   * step (no containing bounded task flow, no reentry, or no outcome-dependent setting) falls
   * through to the throw.
   */
  static void validateElement (XmlContext xmlContext, Element element) throws
    ValidationException
  {
    BoundedTaskFlowContent taskFlowReturnOutcomeReentry =
      new BoundedTaskFlowContent (xmlContext, element);
    BoundedTaskFlow containingBoundedTaskFlow =
      taskFlowReturnOutcomeReentry.getContainingBoundedTaskFlow ();
    if (containingBoundedTaskFlow != null)
    {
      Reentry reentry = containingBoundedTaskFlow.getReentry ();
      if (reentry != null)
      {
        SimpleEntity reentryOutcomeDependent = reentry.getReentryOutcomeDependent ();
        if (reentryOutcomeDependent != null)
        {
          // This early return is the only way out without an error.
          return;
        }
      }
    }

    throw new ValidationException (ValidationExceptionTypes.ERROR,
       AdfcSourceArb.getString (206), element);
  }
}
