package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Move the given activity forward along a train.
 * 
 * @see BoundedTaskFlow#getActivitiesWithTrainStops()
 * @see BoundedTaskFlow#moveActivityBefore(Activity,Activity)
 */
public class MoveForwardInTrainTask extends FixedNameTransactionTask
{
  /**
   * Move the given activity forward along a train.
   *
   * @param xmlModel the {@link AbstractModel} instance to process for XML commits.
   * @param taskFlow the {@link TaskFlow} instance whose activity can moved forward within.
   * @param activity the {@link Activity} instance to be moved.
   */
  public static void run(AbstractModel xmlModel, TaskFlow taskFlow, Activity activity)
  {
    MoveForwardInTrainTask task = new MoveForwardInTrainTask(taskFlow, activity);
    
    task.run(xmlModel);
  }

  /**
   * Constructor 
   * @param taskFlow The ADF Controller task flow within which this activity can be moved
   * @param activity The activity to move forward within the task flow
   */
  private MoveForwardInTrainTask(TaskFlow taskFlow, Activity activity)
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
    // If we are within a bounded task flow, see if we can move the activity along the train. This
    // involves finding the position of the activity and then puting the activity in to the position
    // before that. This is achieved by identifying the position before the activity and
    // using the moveActivityBefore(Activity,Activity) API
    if (mTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
      List<Activity> activitiesWithTrainStops = boundedTaskFlow.getActivitiesWithTrainStops();
      Activity targetActivity = null;
      
      for (Activity activityWithTrainStop : activitiesWithTrainStops)
      {
        // Stop at the activity; targetActivity then holds its immediate predecessor.
        if (activityWithTrainStop.equals(mActivity))
        {
          // The activity seen last is the one before the current activity, which is the one on
          // which we invoke moveActivityBefore
          break;
        }
        
        // Tracks the last element seen, which is the predecessor once the activity is reached.
        targetActivity = activityWithTrainStop;
      }
      
      // Null when the activity is first on the train; note that an activity not on the train ends
      // with the last stop as target. For A, B, C and activity C, C is moved before B giving A, C,
      // B.
      if (targetActivity != null)
      {
        boundedTaskFlow.moveActivityBefore(mActivity, targetActivity);
      }
    }
  }
  
  @SuppressWarnings("nls")
  private static final String TRANSACTION_NAME = AdfcSourceArb.getString(107);
  
  private TaskFlow mTaskFlow;
  private Activity mActivity;
}
