package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReferenceId;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Transaction task that sets the document and id of a task-flow-reference on a
 * <code>TaskFlowCall</code> and deletes any dynamic task-flow references. If there is already
 * a task-flow-reference, its contents are reused
 */
public class SetTaskFlowReferenceTask extends FixedNameTransactionTask
{
  /**
   * Constructs and runs this task.
   * @param xmlModel the current model
   * @param taskFlowCall
   * @param newDocumentReferenceValue
   * @param newTaskFlowIdValue
   */
  static public void run(AbstractModel xmlModel, TaskFlowCall taskFlowCall,
                         String newDocumentReferenceValue, String newTaskFlowIdValue)
  {
    // Runs inside a single named transaction so the removal and the new values commit or fail
    // together.
    SetTaskFlowReferenceTask task =
      new SetTaskFlowReferenceTask
        (taskFlowCall, newDocumentReferenceValue, newTaskFlowIdValue);
    task.run(xmlModel);
  }

  /**
   * Constructs a new task.
   * @param taskFlowCall
   * @param newDocumentReferenceValue
   * @param newTaskFlowIdValue
   */
  private SetTaskFlowReferenceTask
    (TaskFlowCall taskFlowCall, String newDocumentReferenceValue, String newTaskFlowIdValue)
  {
    super(TRANSACTION_NAME);
    mTaskFlowCall = taskFlowCall;
    mNewDocumentReferenceValue = newDocumentReferenceValue;
    mNewTaskFlowIdValue = newTaskFlowIdValue;
  }

  // Executed by default implementation of this class
  protected void performTask(AbstractModel xmlModel)
    throws XmlCommitException
  {
    // A task-flow-call holds either a dynamic or a static reference, so any dynamic one is dropped
    // before the static reference is filled in.
    ValueEntity dynamicReference = mTaskFlowCall.getDynamicTaskFlowReference();

    if (dynamicReference != null)
    {
      mTaskFlowCall.removeDynammicTaskFlowReference(dynamicReference);
    }

    // An existing task-flow-reference is reused so its other contents survive; one is only created
    // when absent.
    TaskFlowReference taskFlowReference = mTaskFlowCall.getTaskFlowReference();

    if (taskFlowReference == null)
    {
      taskFlowReference = mTaskFlowCall.createTaskFlowReference();

      mTaskFlowCall.setTaskFlowReference(taskFlowReference);
    }

    // Each child (document, id) is created only if missing, so repeated runs edit values in place
    // rather than adding duplicates.
    DocumentReference documentReference = taskFlowReference.getDocumentReference();

    if (documentReference == null)
    {
      documentReference = taskFlowReference.createDocumentReference();

      taskFlowReference.setDocumentReference(documentReference);
    }

    // The value is written as given; a null or empty string is not checked here.
    documentReference.setValue(mNewDocumentReferenceValue);

    TaskFlowReferenceId taskFlowReferenceId = taskFlowReference.getId();

    if (taskFlowReferenceId == null)
    {
      taskFlowReferenceId = taskFlowReference.createId();

      taskFlowReference.setId(taskFlowReferenceId);
    }

    // The id is always set, even when only the document changed, so both values must be passed on
    // every call.
    taskFlowReferenceId.setValue(mNewTaskFlowIdValue);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(153);

  // The TaskFlowCall that is being modified by this class.
  private TaskFlowCall mTaskFlowCall;

  // The value of the new document reference document.
  private String mNewDocumentReferenceValue;

  // The value of the new task flow id.
  private String mNewTaskFlowIdValue;
}
