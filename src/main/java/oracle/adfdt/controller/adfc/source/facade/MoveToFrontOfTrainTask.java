package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Move the given activity to the front of a train.
 * 
 * @see BoundedTaskFlow#getActivitiesWithTrainStops()
 * @see BoundedTaskFlow#moveActivityBefore(Activity,Activity)
 */
public class MoveToFrontOfTrainTask extends FixedNameTransactionTask
{
  /**
   * Move the given activity to the front of a train.
   *
   * @param xmlModel the {@link AbstractModel} instance to process for XML commits.
   * @param taskFlow the {@link TaskFlow} instance whose activity can moved to the front of.
   * @param activity the {@link Activity} instance to be moved.
   */
  public static void run(AbstractModel xmlModel, TaskFlow taskFlow, Activity activity)
  {
    MoveToFrontOfTrainTask task = new MoveToFrontOfTrainTask(taskFlow, activity);
    
    task.run(xmlModel);
  }

  /**
   * Constructor 
   * @param taskFlow The ADF Controller task flow within which this activity can be moved
   * @param activity The activity to move to the front of the train within the task flow
   */
  private MoveToFrontOfTrainTask(TaskFlow taskFlow, Activity activity)
  {
    // The transaction name is fixed and does not include the activity.
    super(TRANSACTION_NAME);
    
    mTaskFlow = taskFlow;
    mActivity = activity;
  }
  
  /**
   * @inheritDoc
   */
  protected void performTask(AbstractModel model)
  {
    // If we are within a bounded task flow, move the activity to the front of the train. This
    // is achieved by identifying the first activity on the train and using the
    // moveActivityBefore(Activity,Activity) API
    if (mTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
      List<Activity> activitiesWithTrainStops = boundedTaskFlow.getActivitiesWithTrainStops();
      int numberOfActivitiesWithTrainStops = activitiesWithTrainStops.size();

      // An empty train leaves the order unchanged.
      if (numberOfActivitiesWithTrainStops > 0)
      {
        // For stops A, B, C the target is A, so moving C before it gives C, A, B.
        Activity targetActivity = activitiesWithTrainStops.get(0);
        
        // If the first activity on the train is the origin activity, dont move the activity to the
        // front as it is already at the front
        if (!targetActivity.equals(mActivity))
        {
          // The activity need not already be on the train; it is placed before the first stop
          // regardless.
          boundedTaskFlow.moveActivityBefore(mActivity, targetActivity);
        }
      }
    }
  }
  
  @SuppressWarnings("nls")
  private static final String TRANSACTION_NAME = AdfcSourceArb.getString(109);
  
  private TaskFlow mTaskFlow;
  private Activity mActivity;
}
