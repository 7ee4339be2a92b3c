/*
 * Holds what a dropped task flow needs: its document reference, id, bounded type, page-fragment
 * and train flags and input parameters. All values are set once in the constructor and are only
 * read afterward. formRelativeUrl builds an adf.task-flow relative URL from the id and reference,
 * but only for a task flow definition.
 */
package oracle.adfdt.controller.adfc.source.datatransfer;

import java.util.Map;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.model.Project;

/**
 * TaskFlowTransferData is just a holder for a Task Flow URL that
 * can be stored in a Transferable (wrapped by this object)
 */
public class TaskFlowTransferData extends BaseTransferDataWithSourceProject
{

  /**
   * {0} takes the task flow id and {1} the document reference, so id flow1 with reference
   * /WEB-INF/flow1.xml gives adf.task-flow?_id=flow1&_document=/WEB-INF/flow1.xml.
   */
  private static final String RELATIVE_URL ="adf.task-flow?_id={0}&_document={1}";
  
  private String mDocumentReference;
  private String mTaskFlowId;
  private BoundedTaskFlowType mBoundedTaskFlowType;
  private boolean mUsesPageFragments;
  private boolean mTrain;
  private Map<String, String> mInputParameters;

  /**
   * The source project may be null, as the palette transform passes; the input parameter map is
   * kept as the same reference it is given.
   */
  public TaskFlowTransferData(Project sourceProject, 
                              String documentReference, 
                              String id,
                              BoundedTaskFlowType boundedTaskFlowType, 
                              boolean usePageFragments, 
                              boolean trainStop,
                              Map<String, String> inputParameters) 
  {
    super(sourceProject);
    
    mDocumentReference = documentReference;
    mTaskFlowId = id;
    mBoundedTaskFlowType = boundedTaskFlowType;
    mUsesPageFragments = usePageFragments;
    mTrain = trainStop;
    mInputParameters = inputParameters;
  }

  public String getDocumentReference()
  {
    return mDocumentReference;
  }

  public String getTaskFlowId()
  {
    return mTaskFlowId;
  }

  public BoundedTaskFlowType getBoundedTaskFlowType()
  {
    return mBoundedTaskFlowType;
  }

  public boolean usesPageFragments()
  {
    return mUsesPageFragments;
  }

  public boolean isTrain()
  {
    return mTrain;
  }

  public Map<String, String> getInputParameters()
  {
    return mInputParameters;
  }

  public String formRelativeUrl()
  {
    // A URL is built only for a task flow definition; templates and a null type get null.
    if(mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_DEFINITION)
    {
      return (FastMessageFormat.
              formatMessage(RELATIVE_URL,
                            mTaskFlowId,
                            mDocumentReference
                           ));
    }
    else
    {
      return null;
    }
  }
  
  
}
