/*
 * Fills a new or empty task flow document. If needed, it first gives the document an XML
 * declaration; the static run does this outside the transaction under a read lock, then builds the
 * task around a Document over the model's context. In one named model transaction, it creates the
 * unbounded task flow and, if an id is given, a bounded task flow definition or template. That
 * flow can optionally get page fragments, a train and a base template. The base template is either
 * referenced by id and optional document, or copied from a flow found in this document or another
 * project document.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.TemplateReference;
import oracle.adfdt.controller.adfc.source.taskflow.TemplateReferenceId;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.model.Project;
import oracle.ide.util.IdeUtil;

/** 
 * A transaction task to initialize a bounded task flow.
 */
public class InitializeBoundedTaskFlowTask
  extends FixedNameTransactionTask
{
  /**
   * A null taskFlowId creates only the unbounded task flow. A null basedOnTemplateId means no
   * template, and a null basedOnTemplateDocument points the template at this same document.
   */
  public static void run(
    AbstractModel         xmlModel,
    BoundedTaskFlowType   boundedTaskFlowType,
    String                taskFlowId,
    boolean               createWithPageFragments,
    boolean               createTrain,
    String                basedOnTemplateDocument,
    String                basedOnTemplateId,
    boolean               templateByReference
    )
  {
    // give the document an XML declaration with the IDE encoding if it has
    // none and no transaction is in progress
    DomModel domModel = xmlModel.getDomModel();

    // The defaults assume a declaration exists and no transaction is running, so nothing is
    // changed unless the locked read says otherwise.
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
      // The read lock is released in finally, so a failed read cannot leave the model locked.
      xmlModel.releaseReadLock();
    }

    if (!hasXmlDecl && !inTransaction) {
      domModel.setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0, IdeUtil.getIdeIanaEncoding(), null));
    }

    Document document = new Document(xmlModel.getContext());

    InitializeBoundedTaskFlowTask task =
      new InitializeBoundedTaskFlowTask(
        document, boundedTaskFlowType, taskFlowId,
        createWithPageFragments, createTrain,
        basedOnTemplateDocument, basedOnTemplateId, templateByReference);

    task.run(xmlModel);
  }

  private InitializeBoundedTaskFlowTask(
    Document              document,
    BoundedTaskFlowType   boundedTaskFlowType,
    String                taskFlowId,
    boolean               createWithPageFragments,
    boolean               createTrain,
    String                basedOnTemplateDocument,
    String                basedOnTemplateId,
    boolean               templateByReference
    )
  {
    super(TRANSACTION_NAME);

    mDocument                 = document;
    mBoundedTaskFlowType      = boundedTaskFlowType;
    mTaskFlowId               = taskFlowId;
    mCreateWithPageFragments  = createWithPageFragments;
    mCreateTrain              = createTrain;
    mBasedOnTemplateDocument  = basedOnTemplateDocument;
    mBasedOnTemplateId        = basedOnTemplateId;
    mTemplateByReference      = templateByReference;
  }

  @Override protected void performTask(
    AbstractModel   xmlModel
    ) throws XmlCommitException
  {
    // create an unbounded task flow
    mDocument.createUnboundedTaskFlow();

    // create the bounded task flow
    if (mTaskFlowId != null) {
      // The type must be one of the two kinds checked below, since every later step uses the flow
      // created here.
      BoundedTaskFlow  boundedTaskFlow = null;

      // create the task flow definition
      if (mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_DEFINITION) {
        // Each kind is created, given its id, and only then added to the document.
        boundedTaskFlow = mDocument.createTaskFlowDefinition();
        boundedTaskFlow.setId(mTaskFlowId);
        mDocument.addTaskFlowDefinition(boundedTaskFlow);
      }
      // create the task flow template
      else if (mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_TEMPLATE) {
        boundedTaskFlow = mDocument.createTaskFlowTemplate();
        boundedTaskFlow.setId(mTaskFlowId);
        mDocument.addTaskFlowTemplate(boundedTaskFlow);
      }

      if (mCreateWithPageFragments) {
        SimpleEntity  usePageFragments = boundedTaskFlow.createUsePageFragments();
        boundedTaskFlow.setUsePageFragments(usePageFragments);
      }

      if (mCreateTrain) {
        SimpleEntity  train = boundedTaskFlow.createTrain();
        boundedTaskFlow.setTrain(train);
      }

      // based-on template
      if (mBasedOnTemplateId != null) {
        // template by reference
        if (mTemplateByReference) {
          // By reference, the new flow records the template's id and, when one is given, its
          // document, without copying any content.
          TemplateReference  templateReference = boundedTaskFlow.createTemplateReference();

          if (mBasedOnTemplateDocument != null) {
            DocumentReference  documentReference = templateReference.createDocumentReference();
            documentReference.setValue(mBasedOnTemplateDocument);

            templateReference.setDocumentReference(documentReference);
          }

          TemplateReferenceId  templateReferenceId = templateReference.createId();
          templateReferenceId.setValue(mBasedOnTemplateId);

          templateReference.setId(templateReferenceId);

          boundedTaskFlow.setTemplateReference(templateReference);
        }
        // template by copy
        else {
          // By copy, the template is looked up by id in the named project document, or in this
          // document when none is named, and its content is copied into the new flow.
          Document document = null;

          if (mBasedOnTemplateDocument != null) {
            // The context must be a JDevXmlContext, because the project is needed to locate the
            // template's document among the project's nodes.
            JDevXmlContext  xmlContext = (JDevXmlContext) xmlModel.getContext();
            Project         project    = xmlContext.getProject();

            AdfcConfigNode  basedOnTemplateSourceNode =
              AdfcProjectNodeUtils.getProjectNode(project, mBasedOnTemplateDocument);

            document =
              new Document(basedOnTemplateSourceNode.getXmlContext(project));
          }
          else {
            document = mDocument;
          }

          BoundedTaskFlow  basedOnTemplate =
                            document.getBoundedTaskFlow(mBasedOnTemplateId);

          // A template id that is not found in the chosen document leaves the new flow without
          // copied content and raises no error.
          if (basedOnTemplate != null) {
            boundedTaskFlow.copyFrom(basedOnTemplate);
          }
        }
      }
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(96);

  /**
   * Built by run over the same model context the task is run on, so everything is created in that
   * model.
   */
  private Document         mDocument;

  private BoundedTaskFlowType  mBoundedTaskFlowType;

  private String           mTaskFlowId;

  private boolean          mCreateWithPageFragments;

  private boolean          mCreateTrain;

  private String           mBasedOnTemplateDocument;

  private String           mBasedOnTemplateId;

  private boolean          mTemplateByReference;
}
