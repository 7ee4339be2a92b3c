/*
 * Stores a key and data string as extra information on a managed bean, wrapped in one named model
 * transaction. The static run builds a private task with the bean, key and data and runs it
 * against the model. performTask passes the pair straight to the bean's setExtraInfo, so how keys
 * are stored or replaced is decided there.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetManagedBeanExtraInfoTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel abstractModel,
                         ManagedBean   managedBean,
                         String        key,
                         String        data)
  {
    SetManagedBeanExtraInfoTask task = new SetManagedBeanExtraInfoTask(
                                                      managedBean,
                                                      key,
                                                      data);
    task.run(abstractModel);
  }

  private SetManagedBeanExtraInfoTask(ManagedBean   managedBean,
                                      String        key,
                                      String        data)
  {
    super(TRANSACTION_NAME);
    mManagedBean = managedBean;
    mKey = key;
    mData = data;
  }

  protected void performTask(AbstractModel abstractModel)
    throws XmlCommitException
  {
    // The only edit. Running it inside the transaction task is what makes the change part of the
    // named model transaction.
    mManagedBean.setExtraInfo(mKey, mData);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(138);

  private ManagedBean mManagedBean;
  private String      mKey;
  private String      mData;
}
