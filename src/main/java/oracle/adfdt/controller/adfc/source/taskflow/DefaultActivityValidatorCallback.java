/*
 * Validates the element that names a bounded task flow's default activity. The check runs only
 * when the containing task flow exists, has a train, the id is non-null and there are at least two
 * train stops. It then throws a ValidationException with code 11400 if the default activity id
 * equals the id of any train stop after the first.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Iterator;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

public class DefaultActivityValidatorCallback extends BaseValidatorCallback
{

    @Override
    protected void validateElement(Element element) throws ValidationException
    {

        XxxActivityId defaultActivityIdElement = new XxxActivityId(getXmlContext(), element);

        String defaultActivityId = defaultActivityIdElement.getValue();

        BoundedTaskFlow taskFlow = defaultActivityIdElement.getContainingBoundedTaskFlow();

        if (taskFlow != null && taskFlow.getTrain() != null && defaultActivityId != null)
        {
            List<Activity> trainStops =
                taskFlow.getActivitiesWithTrainStops();
            // If only one train stop no message
            if (trainStops != null && trainStops.size() > 1)
            {

                Iterator<Activity> iter = trainStops.iterator();

                // The first train stop is skipped, so a default activity that is the first stop
                // passes. With stops A, B, C, a default of A is accepted and a default of B or C
                // is rejected.
                iter.next(); // skip the first train stop

                while (iter.hasNext())
                {
                    Activity activity = iter.next();

                    String activityId = activity.getId();

                    // Stops without an id are ignored rather than compared.
                    if (activityId != null && defaultActivityId.equals(activityId))
                    {
                        throw new ValidationException(CANNOT_EQUAL_TRAIN_STOP_ACTIVITY_ID,
                                                      AdfcSourceArb.getString(178),
                                                      element);
                    }
                }
            }
        }

    }

    /**
     * Error code passed with the ValidationException when the default activity matches a later
     * train stop.
     */
    static private final int CANNOT_EQUAL_TRAIN_STOP_ACTIVITY_ID = 11400;

}
