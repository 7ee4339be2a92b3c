package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturnOutcome;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

/**
 * Insert the task flow return.
 */
public class InsertTaskFlowReturnTask extends FixedNameTransactionTask
{
  /**
   * Insert a task flow return with an outcome reflecting the ID of the activity.
   *
   * @param xmlModel the {@link AbstractModel} instance to process for XML commits.
   * @param taskFlow the {@link TaskFlow} instance whose task flow return can be inserted.
   * @param activityId the task flow return's unique identifier to create
   * @return Return the {@link TaskFlowReturn} insertion which has been done.
   */
  public static TaskFlowReturn run(AbstractModel xmlModel, TaskFlow taskFlow, String activityId)
  {
    // One task per insertion; the return is only read back after run() completes.
    InsertTaskFlowReturnTask task = new InsertTaskFlowReturnTask(taskFlow,
                                                                 activityId);
    
    task.run(xmlModel);
    return task.getTaskFlowReturn();
  }
  
  /**
   * Constructor 
   * @param taskFlow The ADF Controller task flow which can have the given task flow return added.
   * @param activityId The ADF Controller task flow return's unique identifier to create
   */
  private InsertTaskFlowReturnTask(TaskFlow taskFlow, String activityId)
  {
    // The transaction name embeds the activity ID through the shared message pattern.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME, activityId));
    
    mTaskFlow = taskFlow;
    mActivityId = activityId;
    
  }
  
  /**
   * @inheritDoc
   */
  protected void performTask(AbstractModel xmlModel) throws XmlCommitException
  {
    // Create the task flow return
    mTaskFlowReturn = (TaskFlowReturn) InsertActivityTask.run(xmlModel, mTaskFlow, mActivityId, ActivityType.TASK_FLOW_RETURN);
    
    // Set it's outcome
    TaskFlowReturnOutcome outcome = mTaskFlowReturn.createOutcome();
    
    // The outcome is attached before its name is filled in, so the name element is created inside
    // an outcome already in the model.
    mTaskFlowReturn.setOutcome(outcome);
    
    ValueEntity outcomeName = outcome.createName();
    outcome.setName(outcomeName);
    // The outcome name is the activity ID itself, so renaming the activity later does not change
    // the outcome.
    outcomeName.setValue(mActivityId);
    
  }
  
  /**
   * Return the task flow return insertion which has been done.
   * 
   * @return TaskFlowReturn Return the {@link TaskFlowReturn} creation which has been done.
   */
  private TaskFlowReturn getTaskFlowReturn()
  {
    // Null until performTask has run.
    return mTaskFlowReturn;
  }
  
  @SuppressWarnings("nls")
  private static final String TRANSACTION_NAME = AdfcSourceArb.getString(98);
  
  private TaskFlow mTaskFlow;
  private String mActivityId;
  private TaskFlowReturn mTaskFlowReturn;
}
