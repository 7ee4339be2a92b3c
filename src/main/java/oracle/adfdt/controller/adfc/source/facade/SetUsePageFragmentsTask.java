package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Transaction which sets the "use-page-fragments" attribute on a 
 * <code>BoundedTaskFlow</code>.
 */
public class SetUsePageFragmentsTask extends FixedNameTransactionTask
{
  
  /**
   * Constructs and runs this task.
   * @param xmlModel The current model
   * @param flow The current <code>BoundedTaskFlow</code>
   * @param usePageFragments Whether to turn on or off the use page fragments behavior
   */
  static public void run
    (AbstractModel xmlModel, BoundedTaskFlow flow, boolean usePageFragments)
  {
    // Runs as one named transaction on the given model.
    SetUsePageFragmentsTask task = 
        new SetUsePageFragmentsTask(flow, usePageFragments);
    task.run(xmlModel);
  }

  /**
   * Constructs a new task.
   * @param taskFlow The current <code>BoundedTaskFlow</code>
   * @param usePageFragments Whether to turn on or off the use page fragments behavior
   */
  private SetUsePageFragmentsTask
    (BoundedTaskFlow taskFlow, boolean usePageFragments)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mUsePageFragments = usePageFragments;
  }

  /**
   * Executed to modify the <code>BoundedTaskFlow</code>'s use-page-fragments 
   * state.
   * @param xmlModel The current model
   */
  protected void performTask
    (AbstractModel xmlModel)
    throws XmlCommitException
  {
    // Presence of the child element is the flag: it is created only when turning on and missing,
    // removed only when turning off and present.
    SimpleEntity usePageFragments = mTaskFlow.getUsePageFragments();
    // If the element already matches the requested state nothing changes, so the task can be run
    // repeatedly.
    if (usePageFragments == null && mUsePageFragments)
    {
      usePageFragments = mTaskFlow.createUsePageFragments();
      mTaskFlow.setUsePageFragments(usePageFragments);
    } else if (usePageFragments != null && !mUsePageFragments) {
      mTaskFlow.removeUsePageFragments(usePageFragments);
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(159);

  // The <code>BoundedTaskFlow</code> that is being modified by this class.
  private BoundedTaskFlow mTaskFlow = null;

  /**
   * Defaults to off but is always overwritten by the constructor.
   */
  private boolean mUsePageFragments = false;
}
