package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Transaction;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Transaction which sets the transaction of a <code>BoundedTaskFlow</code>.
 */
public class SetTransactionTask extends FixedNameTransactionTask
{
  /**
   * Runs this task.
   * @param xmlModel the current model
   * @param boundedTaskFlow
   * @param transactionValue
   * @param setDependentValues also update BoundedTaskFlow settings dependent
   *                           on transaction settings
   */
  static public void run
    (AbstractModel xmlModel, BoundedTaskFlow boundedTaskFlow, String transactionValue,
     boolean setDependentValues)
  {
    // setDependentValues false changes only the transaction element, leaving related task flow
    // settings alone.
    SetTransactionTask task = new  SetTransactionTask(boundedTaskFlow, transactionValue,
                                                      setDependentValues);
    task.run(xmlModel);
  }

  /**
   * Constructs a new task.
   * @param boundedTaskFlow
   * @param transactionValue
   * @param setDependentValues also update BoundedTaskFlow settings dependent
   *                           on transaction settings
   */
  private SetTransactionTask(BoundedTaskFlow boundedTaskFlow, String transactionValue,
                             boolean setDependentValues)
  {
    super(TRANSACTION_NAME);
    mBoundedTaskFlow = boundedTaskFlow;
    mTransactionValue = transactionValue;
    mSetDependentValues = setDependentValues;
  }

  // Executed by default implementation of this class
  protected void performTask
    (AbstractModel xmlModel)
  {
    Transaction transaction = mBoundedTaskFlow.getTransaction();

    // A null value means no transaction setting, so the whole transaction element is removed.
    if (mTransactionValue == null)
    {
      if (transaction != null)
        mBoundedTaskFlow.removeTransaction(transaction);
    }
    else
    // Set some values
    {
      // The transaction element is created only when a value is given and none exists yet.
      if (transaction == null)
      {
        transaction = mBoundedTaskFlow.createTransaction();
        mBoundedTaskFlow.setTransaction(transaction);
      }

      // The three options are mutually exclusive: each is created when it matches the value and
      // removed otherwise, so exactly one remains for a known value and none for an unknown one.
      SimpleEntity newTransaction = transaction.getNewTransaction();

      if ("new-transaction".equals(mTransactionValue))
      {
        if (newTransaction == null)
        {
          newTransaction = transaction.createNewTransaction();
          transaction.setNewTransaction(newTransaction);
        }

        // These nested tasks run on the same model inside this task's performTask, so their edits
        // go into the same commit.
        if (mSetDependentValues)
          SetNoSavePointTask.run(xmlModel, mBoundedTaskFlow, false);
      }
      else if (newTransaction != null)
        transaction.removeNewTransaction(newTransaction);

      SimpleEntity requiresExistingTransaction = transaction.getRequiresExistingTransaction();
      if ("requires-existing-transaction".equals(mTransactionValue))
      {
        if (requiresExistingTransaction == null)
        {
          requiresExistingTransaction = transaction.createRequiresExistingTransaction();
          transaction.setRequiresExistingTransaction(requiresExistingTransaction);
        }

        // With requires-existing-transaction and dependent values requested, the data control
        // scope is set to "shared".
        if (mSetDependentValues)
          SetDataControlScopeTask.run(xmlModel, mBoundedTaskFlow,
                                      "shared", true);
      }
      else if (requiresExistingTransaction != null)
        transaction.removeRequiresExistingTransaction(requiresExistingTransaction);

      SimpleEntity requiresTransaction = transaction.getRequiresTransaction();
      if ("requires-transaction".equals(mTransactionValue))
      {
        if (requiresTransaction == null)
        {
          requiresTransaction = transaction.createRequiresTransaction();
          transaction.setRequiresTransaction(requiresTransaction);
        }
      }
      else if (requiresTransaction != null)
        transaction.removeRequiresTransaction(requiresTransaction);
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(156);

  // The BoundedTaskFlow that is being modified by this class.
  private BoundedTaskFlow mBoundedTaskFlow;

  // The value of the transaction property
  private String mTransactionValue;

  // Also change BoundedTaskFlow settings which depend upon the value of the
  // transaction property.
  private boolean mSetDependentValues;
}
