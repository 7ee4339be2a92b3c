package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.util.IdeUtil;

/** 
 * A transaction task to initialize a NMC bounded task flow.
 */
public class InitializeNmcBoundedTaskFlowTask
  extends FixedNameTransactionTask
{
  /**
   * Sets up an NMC document: an NMC unbounded task flow and, when taskFlowId is non-null, one task
   * flow definition with that id.
   */
  public static void run(
    AbstractModel  xmlModel,
    String         taskFlowId
    )
  {
    // give the document an XML declaration with the IDE encoding if it has
    // none and no transaction is in progress
    DomModel domModel = xmlModel.getDomModel();

    boolean hasXmlDecl  = true;
    boolean inTransaction = false;

    try {
      // The read lock is held only for reading; the declaration is written after it is released.
      xmlModel.acquireReadLock();

      if (xmlModel.getDomModel().getXmlDeclarationInfo() == null) {
        hasXmlDecl = false;
      }

      inTransaction = domModel.isInTransaction();
    }
    finally {
      xmlModel.releaseReadLock();
    }

    // No declaration is added during an open transaction.
    if (!hasXmlDecl && !inTransaction) {
      domModel.setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0, IdeUtil.getIdeIanaEncoding(), null));
    }

    Document document = new Document(xmlModel.getContext());

    InitializeNmcBoundedTaskFlowTask task =
      new InitializeNmcBoundedTaskFlowTask(
        document, taskFlowId);

    task.run(xmlModel);
  }

  private InitializeNmcBoundedTaskFlowTask(
    Document   document,
    String     taskFlowId
    )
  {
    super(TRANSACTION_NAME);

    mDocument  = document;
    mTaskFlowId = taskFlowId;
  }

  @Override protected void performTask(
    AbstractModel   xmlModel
    ) throws XmlCommitException
  {
    // create the NMC unbounded task flow
    mDocument.createNmcUnboundedTaskFlow();

    // create the bounded task flow
    if (mTaskFlowId != null) {
      // create the task flow definition
      BoundedTaskFlow  boundedTaskFlow = mDocument.createTaskFlowDefinition();
      boundedTaskFlow.setId(mTaskFlowId);

      mDocument.addTaskFlowDefinition(boundedTaskFlow);
    }
  }

  /**
   * Uses the same transaction name as InitializeBoundedTaskFlowTask.
   */
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(96);

  private Document   mDocument;
  private String     mTaskFlowId;
}
