package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

/**
 * Insert the given ADF Controller task flow call into the XML model.
 */
public class InsertTaskFlowCallTask extends FixedNameTransactionTask
{
  /**
   * Insert the given ADF Controller task flow call into the XML model.
   *
   * @param xmlModel the {@link AbstractModel} instance to process for XML commits.
   * @param taskFlow the {@link TaskFlow} instance whose task flow call can be inserted.
   * @param activityId the task flow call's unique identifier to create
   * @param taskFlowReferenceDocumentValue the document value of the task flow this task flow call
   *                                       refers to or null if there was none
   * @param taskFlowReferenceIdValue the task flow ID this task flow call refers to or null if
   *                                 there was none
   * @return Return the {@link TaskFlowCall} insertion which has been done.
   */
  public static TaskFlowCall run(AbstractModel xmlModel, TaskFlow taskFlow, String activityId, String taskFlowReferenceDocumentValue, String taskFlowReferenceIdValue)
  {
    // The task object is built per call, so its fields hold the state of one insertion only and
    // run() is not reentrant on a shared instance.
    InsertTaskFlowCallTask task = new InsertTaskFlowCallTask(taskFlow,
                                                             activityId,
                                                             taskFlowReferenceDocumentValue,
                                                             taskFlowReferenceIdValue);
    
    // Only after run() has executed performTask is the created call available; if the transaction
    // fails the getter can still return null.
    task.run(xmlModel);
    return task.getTaskFlowCall();
  }
  
  /**
   * Constructor 
   * @param taskFlow The ADF Controller task flow which can have the given task flow call added.
   * @param activityId The ADF Controller task flow call's unique identifier to create
   * @param taskFlowReferenceDocumentValue the document value of the task flow this task flow call
   *                                       refers to or null if there was none
   * @param taskFlowReferenceIdValue the task flow ID this task flow call refers to or null if
   *                                 there was none
   */
  private InsertTaskFlowCallTask(TaskFlow taskFlow, String activityId, String taskFlowReferenceDocumentValue, String taskFlowReferenceIdValue)
  {
    // The transaction name is the shared message pattern with the activity ID substituted, so undo
    // entries name the activity being inserted.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME, activityId));
    
    mTaskFlow = taskFlow;
    mActivityId = activityId;
    mTaskFlowReferenceDocumentValue = taskFlowReferenceDocumentValue;
    mTaskFlowReferenceIdValue = taskFlowReferenceIdValue;
  }
  
  /**
   * @inheritDoc
   */
  protected void performTask(AbstractModel xmlModel) throws XmlCommitException
  {
    // Create the task flow call
    mTaskFlowCall = (TaskFlowCall) InsertActivityTask.run(xmlModel, mTaskFlow, mActivityId, ActivityType.TASK_FLOW_CALL);
    
    // If we have a task flow value, then set it
    if (mTaskFlowReferenceDocumentValue != null || mTaskFlowReferenceIdValue != null)
    {
      // Either reference part may be null; the reference is written when at least one is present,
      // leaving both null means no reference element is set.
      SetTaskFlowReferenceTask.run(xmlModel, mTaskFlowCall, mTaskFlowReferenceDocumentValue, mTaskFlowReferenceIdValue);
    }
    
    // If we are inserting in to a bounded task flow, see if that has trains and if so
    // we'll need to make the same train stop assignments
    if (mTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) mTaskFlow;
      // A bounded task flow without a train gets no train stop, so activities only receive stops
      // when the flow already uses a train.
      SimpleEntity train = boundedTaskFlow.getTrain();
      
      if (train != null)
      {
        // There is a train, get the train stop or create it for the task flow call
        TrainStop trainStop = mTaskFlowCall.getTrainStop();

        // An existing train stop is kept as is; a new one is created only when none exists, so
        // repeated runs never add a second stop.
        if (trainStop == null)
        {
          trainStop = mTaskFlowCall.createTrainStop();
          mTaskFlowCall.setTrainStop(trainStop);
        }
      }
    }
  }
  
  /**
   * Return the task flow call creation which has been done.
   * 
   * @return TaskFlowCall Return the {@link TaskFlowCall} creation which has been done.
   */
  private TaskFlowCall getTaskFlowCall()
  {
    // Null until performTask has run.
    return mTaskFlowCall;
  }
  
  @SuppressWarnings("nls")
  private static final String TRANSACTION_NAME = AdfcSourceArb.getString(98);
  
  private TaskFlow mTaskFlow;
  private String mActivityId;
  private String mTaskFlowReferenceDocumentValue;
  private String mTaskFlowReferenceIdValue;
  private TaskFlowCall mTaskFlowCall;
}
