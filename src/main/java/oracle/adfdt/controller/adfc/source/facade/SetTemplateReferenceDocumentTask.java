package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TemplateReference;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Transaction task that sets the document of the template-reference on a
 * <code>BoundedTaskFlow</code>. If there is already a template-reference,
 * its contents are reused
 */
public class SetTemplateReferenceDocumentTask extends FixedNameTransactionTask
{
  /**
   * Constructs and runs this task.
   * @param xmlModel the current model
   * @param taskFlow
   * @param documentReference
   */
  static public void run(AbstractModel xmlModel, BoundedTaskFlow taskFlow,
                         String documentReference)
  {
    // Runs as one named transaction on the given model.
    SetTemplateReferenceDocumentTask task =
      new SetTemplateReferenceDocumentTask(taskFlow, documentReference);
    task.run(xmlModel);
  }

  /**
   * Constructs a new task.
   * @param taskFlow
   * @param documentReference
   */
  private SetTemplateReferenceDocumentTask
    (BoundedTaskFlow taskFlow, String documentReference)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mDocumentReference = documentReference;
  }

  // Executed by default implementation of this class
  protected void performTask(AbstractModel xmlModel)
    throws XmlCommitException
  {
    // An existing template-reference is reused, so its id is kept when only the document changes.
    TemplateReference templateReference = mTaskFlow.getTemplateReference();

    if (templateReference == null)
    {
      templateReference = mTaskFlow.createTemplateReference();

      mTaskFlow.setTemplateReference(templateReference);
    }

    DocumentReference docRef = templateReference.getDocumentReference();

    // The document-reference child is created only if missing, so repeated runs update one
    // element.
    if (docRef == null)
    {
      docRef = templateReference.createDocumentReference();

      templateReference.setDocumentReference(docRef);
    }

    // Only the document is written; the template id is left as it was.
    docRef.setValue(mDocumentReference);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(154);

  // The BoundedTaskFlow that is being modified by this class.
  private BoundedTaskFlow mTaskFlow;

  // The new template document reference.
  private String mDocumentReference;
}
