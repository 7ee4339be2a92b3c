package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Validator callback that validates a from-activity-id element: the activity 
 * referred to by a from-activity-id must be able to originate control flow rules.
 */
public class FromActivityIdValidatorCallback
  extends BaseValidatorCallback
{
  /** Constructor. */
  public FromActivityIdValidatorCallback()
  {
    super();
  }
   
  // BaseValidatorCallback
  @Override
  protected void validateElement(
    Element fromActivityIdElement)
    throws ValidationException
  {  
    // Report a validation error when the referenced activity cannot originate 
    // control flow rules.
    
    FromActivityId fromActivityId = new FromActivityId(getXmlModel(), fromActivityIdElement);
    
    // Retrieve 'parent' element.
    ControlFlowRule controlFlowRule = fromActivityId.getContainingControlFlowRule();
    // A from-activity-id outside a rule, or one naming no existing activity, raises no error here.
    if (controlFlowRule != null)
    {
      Activity activity = controlFlowRule.findFromActivity();
      if ((activity != null) && (!activity.canOriginateControlFlowRules()))
      {
        // If referenced by from-activity-id, then definitely an activity, so only check against 
        // activity errors.        
        if (activity instanceof TaskFlowCall)
        {
          // Task flow calls get their own message text; both cases share the type WARNING.
          throw new ValidationException(
                      ValidationExceptionTypes.WARNING,
                      AdfcSourceArb.format(
                        175,
                        fromActivityId.getValue()),
                      fromActivityIdElement);
        }
        else
        {                    
          throw new ValidationException(
                      ValidationExceptionTypes.WARNING,
                      AdfcSourceArb.format(
                        174,
                        fromActivityId.getValue()),
                      fromActivityIdElement);
        }                    
      }
    }
  }
}
