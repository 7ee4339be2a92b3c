/*
 * Checks that a control-flow-case element is not repeated within its task flow by building one key
 * from its rule's from-activity-id, its from-outcome and its to-activity-id. The element is
 * wrapped as a ControlFlowCase, each part is read if present, and the joined key is passed to the
 * base class's isUnique check. The scope for that check is the containing task flow plus the
 * element name. A repeated key raises a warning-level ValidationException rather than an error.
 */
package oracle.adfdt.controller.adfc.source.controlflow;

import java.util.Arrays;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Validates that a <code>control-flow-case</code> element, identified by
 * its from-activity-id, from-outcome and to-activity-id, is unique
 * within its containing task flow.
 */
public class ControlFlowCaseValidatorCallback extends BaseValidatorCallback
{
	/**
	 * Creates a new ControlFlowCaseValidatorCallback object.
	 */
	public ControlFlowCaseValidatorCallback()
	{
		super();
	}

	@Override
	protected void validateElement(Element element) throws ValidationException
	{
		ControlFlowCase controlFlowCase = new ControlFlowCase(getXmlModel(), element);
		
        // The from-activity-id belongs to the enclosing control-flow-rule, not to the case, so it
        // stays null when there is no rule or the rule has no from-activity-id.
        String fromActivityIdValue = null;
        ControlFlowRule controlFlowRule = controlFlowCase.getContainingControlFlowRule();
		if (controlFlowRule != null)
		{
            XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
            if (fromActivityId != null)
            {
                fromActivityIdValue = fromActivityId.getValue();
            }
		}

        String fromOutcomeValue = null;
		FromOutcome fromOutcome = controlFlowCase.getFromOutcome();
		if (fromOutcome != null)
		{
            fromOutcomeValue = fromOutcome.getValue();
        }

		String toActivityIdValue = null;
		XxxActivityId toActivityId = controlFlowCase.getToActivityId();
		if (toActivityId != null)
		{
			toActivityIdValue = toActivityId.getValue();
		}

		// For a rule from "login" whose case has outcome "ok" and goes to "home", the key is
		// "login-ok->home".
		String consolidatedControlFlowCaseDetails = 
		        FastMessageFormat.formatMessage(CONSOLIDATED_CONTROL_FLOW_CASE_DETAILS, 
		                fromActivityIdValue, fromOutcomeValue, toActivityIdValue);

		TaskFlow containingTaskFlow = controlFlowCase.getContainingTaskFlow();
    	// The scope list pairs the containing task flow with the element name, so the key is
    	// checked only within that task flow and element kind.
    	if (!isUnique(Arrays.asList(new Object[]{containingTaskFlow, "control-flow-case"}), 
    			consolidatedControlFlowCaseDetails))
		{
			// The control flow case is already in the list of control flow cases.	
			String message = AdfcSourceArb.format(176, 
					fromActivityIdValue, fromOutcomeValue, toActivityIdValue);
			// WARNING is passed as the severity, so a duplicate case is reported without being
			// treated as an error.
			throw new ValidationException(ValidationExceptionTypes.WARNING, message, element);
		}
	}

    /** 
     * A formatting string. 
     */
	private static final String CONSOLIDATED_CONTROL_FLOW_CASE_DETAILS = "{0}-{1}->{2}";
}
