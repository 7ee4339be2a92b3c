package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Move the given activity backward along a train.
 * 
 * @see BoundedTaskFlow#getActivitiesWithTrainStops()
 * @see BoundedTaskFlow#moveActivityAfter(Activity,Activity)
 */
public class MoveBackwardInTrainTask extends FixedNameTransactionTask
{
  /**
   * Move the given activity backward along a train.
   *
   * @param xmlModel the {@link AbstractModel} instance to process for XML commits.
   * @param taskFlow the {@link TaskFlow} instance whose activity can moved back within.
   * @param activity the {@link Activity} instance to be moved.
   */
  public static void run(AbstractModel xmlModel, TaskFlow taskFlow, Activity activity)
  {
    MoveBackwardInTrainTask task = new MoveBackwardInTrainTask(taskFlow, activity);
    
    task.run(xmlModel);
  }

  /**
   * Constructor 
   * @param taskFlow The ADF Controller task flow within which this activity can be moved
   * @param activity The activity to move backward within the task flow
   */
  private MoveBackwardInTrainTask(TaskFlow taskFlow, Activity activity)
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
    // after that. This is achieved by identifying the position directly after the activity and
    // using the moveActivityAfter(Activity,Activity) API
    if (mTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
      List<Activity> activitiesWithTrainStops = boundedTaskFlow.getActivitiesWithTrainStops();
      // Set when the activity is found so the following element becomes the target.
      boolean nextActivityIsTarget = false;
      Activity targetActivity = null;
      
      for (Activity activityWithTrainStop : activitiesWithTrainStops)
      {
        if (nextActivityIsTarget)
        {
          targetActivity = activityWithTrainStop;
          break;
        }
        
        // If the activity has no train stop it is never matched, the target stays null and nothing
        // moves.
        if (activityWithTrainStop.equals(mActivity))
        {
          // The next activity we see is the one this activity is moved after
          nextActivityIsTarget = true;
        }
      }
      
      // Null when the activity is last on the train or absent, so moving backward from the back is
      // a no-op. For stops A, B, C and activity B, B is moved after C giving A, C, B.
      if (targetActivity != null)
      {
        boundedTaskFlow.moveActivityAfter(mActivity, targetActivity);
      }
    }
  }
  
  @SuppressWarnings("nls")
  private static final String TRANSACTION_NAME = AdfcSourceArb.getString(106);
  
  private TaskFlow mTaskFlow;
  private Activity mActivity;
}
