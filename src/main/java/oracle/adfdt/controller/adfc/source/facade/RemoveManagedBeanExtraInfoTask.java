package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Transaction task that removes one extra-info entry, identified by key, from a managed bean; the
 * removal happens inside the task's named transaction.
 */
public class RemoveManagedBeanExtraInfoTask extends FixedNameTransactionTask
{
    /**
     * Executes the transaction task for the given parameters.
     *
     * @param xmlModel the <code>AbstractModel</code> associated with the current
     * document
     * @param managedBean the managed bean
     * @param key extra info key to remove
     */
    public static void run(final AbstractModel xmlModel, final ManagedBean managedBean, final String key)
    {
        RemoveManagedBeanExtraInfoTask task = new RemoveManagedBeanExtraInfoTask(managedBean, key);

        task.run(xmlModel);
    }

    private RemoveManagedBeanExtraInfoTask(final ManagedBean managedBean, final String key)
    {
        super(TRANSACTION_NAME);

        mManagedBean = managedBean;
        mKey = key;
    }

    @Override
    protected void performTask(final AbstractModel xmlModel)
        throws XmlCommitException
    {
        // The key is passed through unchecked; a null or absent key is handled, or not, by
        // ManagedBean.removeExtraInfo.
        mManagedBean.removeExtraInfo(mKey);
    }

    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(114);

    private ManagedBean mManagedBean;
    private String mKey;
};
