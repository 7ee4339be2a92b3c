package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TemplateReference;
import oracle.adfdt.controller.adfc.source.taskflow.TemplateReferenceId;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Transaction task that sets the Id of the template-reference on a
 * <code>BoundedTaskFlow</code>. If there is already a template-reference,
 * its contents are reused
 */
public class SetTemplateReferenceIdTask extends FixedNameTransactionTask
{
  /**
   * Constructs and runs this task.
   * @param xmlModel  the current model
   * @param taskFlow
   * @param taskFlowId
   */
  static public void run(AbstractModel xmlModel, BoundedTaskFlow taskFlow, String taskFlowId)
  {
    // Runs as one named transaction on the given model.
    SetTemplateReferenceIdTask task =
      new SetTemplateReferenceIdTask(taskFlow, taskFlowId);
    task.run(xmlModel);
  }

  /**
   * Constructs a new task.
   * @param taskFlow
   * @param taskFlowId
   */
  private SetTemplateReferenceIdTask
    (BoundedTaskFlow taskFlow, String taskFlowId)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mTaskFlowId = taskFlowId;
  }

  // Executed by default implementation of this class
  protected void performTask(AbstractModel xmlModel)
    throws XmlCommitException
  {
    // An existing template-reference is reused, so its document is kept when only the id changes.
    TemplateReference templateReference = mTaskFlow.getTemplateReference();

    if (templateReference == null)
    {
      templateReference = mTaskFlow.createTemplateReference();

      mTaskFlow.setTemplateReference(templateReference);
    }

    TemplateReferenceId templateId = templateReference.getId();

    // The id child is created only if missing, so repeated runs update one element.
    if (templateId == null)
    {
      templateId = templateReference.createId();

      templateReference.setId(templateId);
    }

    // Only the id is written; the document reference is left as it was.
    templateId.setValue(mTaskFlowId);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(155);

  // The BoundedTaskFlow that is being modified by this class.
  private BoundedTaskFlow mTaskFlow;

  // The new task flow id.
  private String mTaskFlowId;
}
