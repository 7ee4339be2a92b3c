/*
 * Strips train navigation from a task flow as one named, undoable transaction: the static run
 * builds a task around the flow and runs it against the document model, and performTask makes the
 * edits. Only a bounded task flow is changed. It loses its train element, and then each activity
 * that reports a train stop loses that stop. Any other kind of task flow leaves the document as it
 * was.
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
 * Task to remove train stops and train from all activities & taskflow.
 */
public class RemoveTrainTask extends FixedNameTransactionTask
{
    /**
     * Executes the transaction task to remove trains.
     *
     * @param xmlModel the <code>AbstractModel</code> associated with the current
     * document
     * @param taskFlow the taskflow
     */
    public static void run(final AbstractModel xmlModel, final TaskFlow taskFlow)
    {
        RemoveTrainTask task = new RemoveTrainTask(taskFlow);

        task.run(xmlModel);
    }

    private RemoveTrainTask(final TaskFlow taskFlow)
    {
        super(TRANSACTION_NAME);
        mTaskFlow = taskFlow;
    }

    @Override
    protected void performTask(final AbstractModel xmlModel)
    {
        // Trains exist only on bounded task flows, so any other flow falls through with no change.
        if (mTaskFlow instanceof BoundedTaskFlow)
        {
            BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
            SimpleEntity train = boundedTaskFlow.getTrain();
            // A flow with no train element still has its activities' train stops cleared below.
            if (train != null)
            {
                boundedTaskFlow.removeTrain(train);
            }
            List<Activity> activitiesWithTrainStops = boundedTaskFlow.getActivitiesWithTrainStops();
            for (Activity activityWithTrainStop : activitiesWithTrainStops)
            {
                TrainStop trainStop = activityWithTrainStop.getTrainStop();
                if (trainStop != null)
                {
                    activityWithTrainStop.removeTrainStop(trainStop);
                }
            }
        }
    }

    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(117);

    private TaskFlow mTaskFlow;
}
