package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * An undoable task to add or remove an AdfcSource "critical" tag.
 * 
 */
public class SetCriticalTask
    extends FixedNameTransactionTask
{
    /**
     * Executes the <code>SetCriticalTask</code> for the given parameters.
     * @param xmlModel <code>AbstractModel</code> associated with the
     *                  current document
     * @param taskFlow taskFlow
     * @param critical Boolean to mark the bounded taskflow as critical
     * 
     */
    public static void run(AbstractModel xmlModel, BoundedTaskFlow taskFlow, boolean critical)
    {
        SetCriticalTask task = new SetCriticalTask(taskFlow, critical);
        
        task.run(xmlModel);
    }

    private SetCriticalTask(BoundedTaskFlow taskFlow, boolean critical)
    {
        super(TRANSACTION_NAME);

        mTaskFlow = taskFlow;
        mCritical = critical;
    }

    /**
     * The critical element is only added if absent and only removed if present, so running the
     * task with the current state leaves the document unchanged.
     */
    @Override
    protected void performTask(AbstractModel model)
    {
        SimpleEntity criticalEntity = mTaskFlow.getCritical();

        if (mCritical && (criticalEntity == null))
        {
            criticalEntity = mTaskFlow.createCritical();
            mTaskFlow.setCritical(criticalEntity);
        }
        else if (!mCritical && (criticalEntity != null))
        {
            mTaskFlow.removeCritical(criticalEntity);
        }
    }
    
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(123);

    private BoundedTaskFlow mTaskFlow;
    private boolean mCritical;
}
