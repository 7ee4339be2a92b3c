package oracle.adfdt.controller.adfc.source.activity;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Validates specific ADF Controller constraints on activity nodes. No children of activity nodes are validated.
 */
public class ActivityValidatorCallback extends BaseValidatorCallback {
    
    /**
     * @see oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback
     *          #validateElement(Element)
     */
    @Override
    protected void validateElement(Element element) throws ValidationException{
        // Wrap the element in an Activity.
        Activity activity = new Activity(getXmlModel(), element);
        // The id is checked in a fixed order: URL rules, then MDS rules, then uniqueness; only the
        // first failure is reported.
        String activityId = activity.getId();
        
        // Verify that the activity ids are URL friendly.
        if (!StringUtils.isUrlFriendly(activityId)) {
            // Both format checks share the type ERROR and differ only in the message.
            throw new ValidationException(ValidationExceptionTypes.ERROR,
                                          AdfcSourceArb.format(193, activityId),
                                          element);
        }
        
        // Verify that the activity ids are MDS friendly.
        if (!StringUtils.isMdsFriendly(activityId)) {
            throw new ValidationException(ValidationExceptionTypes.ERROR,
                                          AdfcSourceArb.format(192, activityId),
                                          element);
        }
        
        // Verify that the id is unique among siblings.
        TaskFlow containingTaskFlow = activity.getContainingTaskFlow();
        // Uniqueness is scoped to the containing task flow, so equal ids in different task flows
        // pass.
        if (!isUnique(containingTaskFlow, activityId)) {
            // A duplicate raises UniqueException with its own code 103, separate from the format
            // errors.
            throw new UniqueException(103, 
                                      AdfcSourceArb.format(179, activityId),   
                                      element);
        }
    }
}
