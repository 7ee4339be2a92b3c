package oracle.adfdt.controller.common.source.transaction;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * A named transaction task whose run is marked by a token, for tasks that change other documents
 * (pages, the page map) along with their own. Subclasses call super.performTask first, which takes
 * the token; after a successful run the caller hands the commit back with handleCommit, which
 * releases the token taken on that model.
 */
public abstract class FixedNameTransactionTaskWithToken extends FixedNameTransactionTask
{
  protected FixedNameTransactionTaskWithToken(String transactionName)
  {
    super(transactionName);
  }

  protected void performTask(AbstractModel model)
  {
    // Recording the model is what takes the token. Subclasses that override performTask must call
    // this first, or handleCommit will never release anything.
    mTokenModel = model;
  }

  /**
   * Ends the run begun on the model; a commit of any other model, or of a run that did not take
   * the token, is ignored.
   */
  public void handleCommit(AbstractModel model, String transactionName)
  {
    // Models are compared by identity, so only the exact model passed to performTask releases the
    // token.
    if (mTokenModel == model)
    {
      mTokenModel = null;
    }
  }

  private AbstractModel mTokenModel;
}
