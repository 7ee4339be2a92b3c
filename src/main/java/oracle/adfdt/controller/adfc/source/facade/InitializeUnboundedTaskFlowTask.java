/*
 * Creates the unbounded task flow in a document as one named model transaction and returns it. The
 * static run first adds an XML declaration with the IDE encoding when the document has none, no
 * transaction is open and the lock status allows it. It then builds the task around a Document
 * over the model's context, runs it, and reads back the flow that performTask stored.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.util.IdeUtil;

/** 
 * A transaction task to initialize an unbounded task flow.
 */
public class InitializeUnboundedTaskFlowTask
  extends FixedNameTransactionTask
{
  /**
   * The second parameter is never read.
   */
  public static UnboundedTaskFlow run(
    AbstractModel  xmlModel,
    Object         dummy
    )
  {
    // give the document an XML declaration with the IDE encoding if it has
    // none, no transaction is in progress and the DOM model is not locked
    DomModel domModel = xmlModel.getDomModel();

    boolean hasXmlDecl  = true;
    boolean inTransaction = false;

    try {
      xmlModel.acquireReadLock();

      if (xmlModel.getDomModel().getXmlDeclarationInfo() == null) {
        hasXmlDecl = false;
      }

      inTransaction = domModel.isInTransaction();
    }
    finally {
      xmlModel.releaseReadLock();
    }

    if (!hasXmlDecl && !inTransaction) {
      if (domModel.getLockStatus() == 0) {
        domModel.setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0, IdeUtil.getIdeIanaEncoding(), null));
      }
    }

    Document document = new Document(xmlModel.getContext());

    InitializeUnboundedTaskFlowTask task =
      new InitializeUnboundedTaskFlowTask(document);

    task.run(xmlModel);

    // The field is set only by performTask, so the result stays null if the task body did not run.
    return task.getUnboundedTaskFlow();
  }

  private InitializeUnboundedTaskFlowTask(
    Document   document
    )
  {
    super(TRANSACTION_NAME);

    mDocument = document;
  }

  private UnboundedTaskFlow getUnboundedTaskFlow()
  {
    return mUnboundedTaskFlow;
  }

  @Override protected void performTask(
    AbstractModel   xmlModel
    ) throws XmlCommitException
  {
    // create the unbounded task flow
    mUnboundedTaskFlow = mDocument.createUnboundedTaskFlow();
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(97);

  private Document          mDocument;

  /**
   * Written by performTask and read by run after the task finishes; each call of run uses its own
   * task instance.
   */
  private UnboundedTaskFlow   mUnboundedTaskFlow = null;
}
