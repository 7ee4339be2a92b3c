/*
 * Turns a bounded task flow into a train inside one named model transaction. The static run wraps
 * the flow in a task and runs it on the model. performTask sets a train element on the flow, then
 * gives a train stop to each activity the flow reports as a potential stop. Flows that are not
 * bounded are left untouched.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Sets the specified <code>BoundedTaskFlow</code> in the XML model to use Train Navigation.
 */
public class CreateTrainTask extends FixedNameTransactionTask
{

    public static void run(AbstractModel xmlModel, TaskFlow taskFlow)
    {
        CreateTrainTask task = new CreateTrainTask(taskFlow);
        task.run(xmlModel);
    }

    private CreateTrainTask(TaskFlow taskFlow)
    {
        super(TRANSACTION_NAME);
        mTaskFlow = taskFlow;
    }

    @Override
    protected void performTask(AbstractModel xmlModel)
    {
        if (mTaskFlow instanceof BoundedTaskFlow)
        {
        	BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
            // The train element is created and set without checking whether the flow already has
            // one.
            SimpleEntity train = boundedTaskFlow.createTrain();
            boundedTaskFlow.setTrain(train);
            
            List<Activity> activitiesWithPotentialTrainStops = boundedTaskFlow.getActivitiesWithPotentialTrainStops();
            for (Activity activityWithPotentialTrainStop : activitiesWithPotentialTrainStops) 
            {
                activityWithPotentialTrainStop.getId();
                TrainStop trainStop = activityWithPotentialTrainStop.getTrainStop();
                // An activity that already has a train stop keeps it; a new stop is created and
                // set only where none exists.
                if(trainStop == null)
                {
                  trainStop = activityWithPotentialTrainStop.createTrainStop();
                  activityWithPotentialTrainStop.setTrainStop(trainStop);
                }
                	
            }
        }
    }

    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(88);

    private TaskFlow mTaskFlow;

}
