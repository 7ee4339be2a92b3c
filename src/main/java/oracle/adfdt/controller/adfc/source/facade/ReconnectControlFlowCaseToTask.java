package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Reconnect a control flow case to another activity.
 */
 
public class ReconnectControlFlowCaseToTask
  extends FixedNameTransactionTask
{

  /**
   * Reconnect a control flow case to another activity.
   *
   * @param xmlModel the XML model
   * @param controlFlowCase the control flow case to be reconnected
   * @param newToActivityId the new to activity id
   */
  public static void run(AbstractModel xmlModel,
                         ControlFlowCase controlFlowCase,
                         String newToActivityId)
  {
    ReconnectControlFlowCaseToTask task =
      new ReconnectControlFlowCaseToTask(controlFlowCase, newToActivityId);
    task.run(xmlModel);
  }

  /**
   * Constructor.
   *
   * @param controlFlowCase the control flow case to be reconnected
   * @param newToActivityId the new to activity id
   */
  private ReconnectControlFlowCaseToTask(ControlFlowCase controlFlowCase,
                                         String newToActivityId)
  {
    super(TRANSACTION_NAME);
    mControlFlowCase = controlFlowCase;
    mNewToActivityId = newToActivityId;
  }

  // inherited
  protected void performTask(AbstractModel xmlModel)
    throws XmlCommitException
  {
    // lots of error checking needed here.
    // an assumption is made that the case and activity ids actually exist.
    // this should be true in virtually all cases.

    XxxActivityId newToActivityId = mControlFlowCase.getToActivityId();
    if (newToActivityId == null)
    {
      newToActivityId = mControlFlowCase.createToActivityId();
      mControlFlowCase.setToActivityId(newToActivityId);
    }
    newToActivityId.setValue(mNewToActivityId);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(112);

  private ControlFlowCase mControlFlowCase;
  private String mNewToActivityId;
}
