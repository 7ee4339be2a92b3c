package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;

/**
 * The ClearSelectionTask clears the selection in the given model.
 */
public class ClearSelectionTask extends NonDomMutationTransactionTask {

  /**
   * Utility method that will run the task.
   *
   * @param abstractModel  the model
   */
  public static void run(final AbstractModel abstractModel, Object xmlColumn)
  {
    ClearSelectionTask task = new ClearSelectionTask();
    // The xmlColumn argument is not used; the task only acts on the model.
    task.run(abstractModel);
  }

  private ClearSelectionTask()
  {
  }
  
  @Override
  protected void performTask(AbstractModel model)
    throws XmlCommitException
  {
    // clear the selection
    XmlUtils.clearSelection(model);
  }
}
