package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

/**
 * Insert an ADF Controller view.
 */
public class InsertViewTask extends FixedNameTransactionTask
{
  /**
   * Insert an ADF Controller view into the task flow.
   *
   * @param xmlModel the {@link AbstractModel} instance to process for XML commits.
   * @param taskFlow the {@link TaskFlow} instance whose view can be inserted.
   * @param activityId the view's unique identifier to create
   * @param pageValue the page of the view
   * @return View the {@link View} creation which has been done.
   */
  public static View run(AbstractModel xmlModel, TaskFlow taskFlow, String activityId, String pageValue)
  {
    // One task per insertion; the view is only available after run() completes.
    InsertViewTask task = new InsertViewTask(taskFlow, activityId, pageValue);

    task.run(xmlModel);
    return task.getView();
  }

  /**
   * Constructor 
   * @param taskFlow The ADF Controller task flow which can have the given view added.
   * @param activityId The ADF Controller view's unique identifier to create
   * @param pageValue the page of the view
   */
  private InsertViewTask(TaskFlow taskFlow, String activityId, String pageValue)
  {
    // The transaction name embeds the activity ID through the shared message pattern.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME, activityId));

    mTaskFlow = taskFlow;
    mActivityId = activityId;
    mPageValue = pageValue;

  }

  /**
   * @inheritDoc
   */
  protected void performTask(AbstractModel xmlModel) throws XmlCommitException
  {
    // Create the view
    mView = (View) InsertActivityTask.run(xmlModel, mTaskFlow, mActivityId, ActivityType.VIEW);

    // If we have a page value, then set it
    if (mPageValue != null)
    {
      // A null page leaves the view without a page; an empty string is still written.
      SetPageTask.run(xmlModel, mView, mPageValue);
    }
    
    // If we are inserting in to a bounded task flow, see if that has trains and if so
    // we'll need to make the same train stop assignments
    if (mTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
      // Only bounded task flows that already have a train give the new view a train stop.
      SimpleEntity train = boundedTaskFlow.getTrain();
      
      if (train != null)
      {
        // There is a train, get the train stop or create it for the view
        TrainStop trainStop = mView.getTrainStop();

        // An existing train stop is reused rather than replaced.
        if (trainStop == null)
        {
          trainStop = mView.createTrainStop();
          mView.setTrainStop(trainStop);
        }
      }
    }
  }

  /**
   * Return the view creation which has been done.
   * 
   * @return View Return the view creation which has been done.
   */
  private View getView()
  {
    // Null until performTask has run.
    return mView;
  }

  @SuppressWarnings("nls")
  private static final String TRANSACTION_NAME = AdfcSourceArb.getString(98);

  private TaskFlow mTaskFlow;
  private String mActivityId;
  private String mPageValue;
  private View mView;
}
