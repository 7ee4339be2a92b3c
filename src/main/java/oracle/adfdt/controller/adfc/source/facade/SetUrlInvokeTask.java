package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Visibility;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Transaction task that sets the urlInvokeAllowed in <code>Visibility</code>.
 */
public class SetUrlInvokeTask extends FixedNameTransactionTask
{
  /**
   * Constructs and runs this task.
   * @param xmlModel
   * @param taskFlow
   * @param urlInvokeValue
   */
  static public void run(AbstractModel xmlModel, BoundedTaskFlow taskFlow, String urlInvokeValue)
  {
    // Runs as one named transaction on the given model.
    SetUrlInvokeTask task =
      new SetUrlInvokeTask(taskFlow, urlInvokeValue);
    task.run(xmlModel);
  }

  /**
   * Constructs a new task.
   * @param taskFlow
   * @param urlInvokeValue
   */
  private SetUrlInvokeTask
    (BoundedTaskFlow taskFlow, String urlInvokeValue)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mUrlInvokeValue = urlInvokeValue;
  }

  // Executed by default implementation of this class
  protected void performTask(AbstractModel model)
  {
    // A visibility element is created when missing even if the value then adds no child, which can
    // leave it empty.
    Visibility visibility = mTaskFlow.getVisibility();
    if (visibility == null)
    {
      visibility = mTaskFlow.createVisibility();
      mTaskFlow.setVisibility(visibility);
    }

    // Both url-invoke children are removed first so at most one remains afterwards.
    SimpleEntity urlInvokeEntity = visibility.getUrlInvokeAllowed();
    if (urlInvokeEntity != null)
      visibility.removeUrlInvokeAllowed(urlInvokeEntity);

    urlInvokeEntity = visibility.getUrlInvokeDisallowed();
    if (urlInvokeEntity != null)
      visibility.removeUrlInvokeDisallowed(urlInvokeEntity);

    // Any value other than the two names leaves neither child, clearing the setting; a null value
    // throws here.
    if (mUrlInvokeValue.equals("url-invoke-allowed"))
    {
        urlInvokeEntity = visibility.createUrlInvokeAllowed();
        visibility.setUrlInvokeAllowed(urlInvokeEntity);
    }
    else if (mUrlInvokeValue.equals("url-invoke-disallowed"))
    {
        urlInvokeEntity = visibility.createUrlInvokeDisallowed();
        visibility.setUrlInvokeDisallowed(urlInvokeEntity);
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(158);

  // The BoundedTaskFlow that is being modified by this class.
  private BoundedTaskFlow mTaskFlow;

  // the new urlInvoke value on BoundedTaskFlow's Visibility
  private String mUrlInvokeValue;
}
