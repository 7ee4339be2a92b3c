package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Move the given activity to the back of a train.
 * 
 * @see BoundedTaskFlow#getActivitiesWithTrainStops()
 * @see BoundedTaskFlow#moveActivityAfter(Activity,Activity)
 */
public class MoveToBackOfTrainTask extends FixedNameTransactionTask
{
  /**
   * Move the given activity to the back of a train.
   *
   * @param xmlModel the {@link AbstractModel} instance to process for XML commits.
   * @param taskFlow the {@link TaskFlow} instance whose activity can moved to the back of.
   * @param activity the {@link Activity} instance to be moved.
   */
  public static void run(AbstractModel xmlModel, TaskFlow taskFlow, Activity activity)
  {
    MoveToBackOfTrainTask task = new MoveToBackOfTrainTask(taskFlow, activity);
    
    task.run(xmlModel);
  }

  /**
   * Constructor 
   * @param taskFlow The ADF Controller task flow within which this activity can be moved
   * @param activity The activity to move to the back of the train within the task flow
   */
  private MoveToBackOfTrainTask(TaskFlow taskFlow, Activity activity)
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
    // If we are within a bounded task flow, move the activity to the back of the train. This
    // is achieved by identifying the last activity on the train and using the
    // moveActivityAfter(Activity,Activity) API
    if (mTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
      List<Activity> activitiesWithTrainStops = boundedTaskFlow.getActivitiesWithTrainStops();
      int numberOfActivitiesWithTrainStops = activitiesWithTrainStops.size();

      // An empty train leaves the order unchanged.
      if (numberOfActivitiesWithTrainStops > 0)
      {
        // For stops A, B, C the target is C, so moving A after it gives B, C, A.
        Activity targetActivity = activitiesWithTrainStops.get(numberOfActivitiesWithTrainStops - 1);
        
        // If the last activity on the train is the origin activity, dont move the activity to the
        // back as it is already at the back
        if (!targetActivity.equals(mActivity))
        {
          // The activity need not already be on the train; it is placed after the last stop
          // regardless.
          boundedTaskFlow.moveActivityAfter(mActivity, targetActivity);
        }
      }
    }
  }
  
  @SuppressWarnings("nls")
  private static final String TRANSACTION_NAME = AdfcSourceArb.getString(108);
  
  private TaskFlow mTaskFlow;
  private Activity mActivity;
}
