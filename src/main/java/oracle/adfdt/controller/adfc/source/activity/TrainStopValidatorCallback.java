package oracle.adfdt.controller.adfc.source.activity;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Validates ADF Controller constraints on TrainStop nodes.
 */
public class TrainStopValidatorCallback extends BaseValidatorCallback {
    
    /**
     * @see oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback
     *          #validateElement(Element)
     */
    @Override
    protected void validateElement(Element element) throws ValidationException{
        // Wrap the element in a TrainStop.
        TrainStop trainStop = new TrainStop(getXmlContext(), element);
        
        // Only TrainStops residing in a bounded task flow are checked.
        BoundedTaskFlow boundedTaskFlow = 
            trainStop.getContainingBoundedTaskFlow();
        // Train stops outside a bounded task flow are never validated.
        if (boundedTaskFlow != null) {
            // Verify that a train has actually been defined.
            SimpleEntity train = boundedTaskFlow.getTrain();
            // A train stop is only meaningful when its bounded task flow declares a train; without
            // one validation fails with the type ERROR.
            if (train == null) {
                throw new ValidationException(ValidationExceptionTypes.ERROR,
                                              AdfcSourceArb.getString(208),
                                              element);
            }
        }        
    }
}
