// Stands in for the framework design time's transaction manager (joins binding edits to a model transaction).
package oracle.adfdt.jdev.transaction;

import oracle.bali.xml.share.TransactionToken;

public class JDevTransactionManager
{
  public TransactionToken getTransactionToken()
  {
    return mTransactionToken;
  }

  public void setTransactionToken(TransactionToken transactionToken)
  {
    mTransactionToken = transactionToken;
  }

  private TransactionToken mTransactionToken;
}
