package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Reentry;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * A transaction task that sets the reentry setting for a bounded taskflow.
 * 
 */
public class SetTaskFlowReentryTask extends FixedNameTransactionTask
{
    /**
     * Runs the task to set the reentry value
     * 
     * @param xmlModel The model to run the task in
     * @param taskFlow The task flow to modify
     * @param reentryValue The reentry value to set, which may be: reentry-allowed, reentry-not-allowed,
     *        or reentry-outcome-dependent
     */
    public static void run (final AbstractModel xmlModel, final BoundedTaskFlow taskFlow, final String reentryValue)
    {
        final SetTaskFlowReentryTask task = new SetTaskFlowReentryTask (taskFlow, reentryValue);
        task.run (xmlModel);
    }

    private SetTaskFlowReentryTask (final BoundedTaskFlow taskFlow, final String reentryValue)
    {
        super (TRANSACTION_NAME);
        
        mTaskFlow = taskFlow;
        mReentryValue = reentryValue;
    }

    @Override
    protected void performTask (final AbstractModel model)
    {
        Reentry reentry = mTaskFlow.getReentry();
        // A null or empty value removes the whole reentry element; no empty reentry is left.
        if (mReentryValue == null || mReentryValue.length() == 0)
        {
            if (reentry != null)
            {
                mTaskFlow.removeReentry (reentry);
            }
        }
        else
        {
            // Create a reentry element if we don't have one
            
            if (reentry == null)
            {
                reentry = mTaskFlow.createReentry();
                mTaskFlow.setReentry (reentry);
            }
            
            SimpleEntity reentryEntity;
            
            // All three choices are cleared first, so only one reentry child exists after the
            // change.
            reentryEntity = reentry.getReentryAllowed();
            if (reentryEntity != null)
            {
                // Remove the reentry-allowed element that exists
                
                reentry.removeReentryAllowed (reentryEntity);
            }
            
            reentryEntity = reentry.getReentryNotAllowed();
            if (reentryEntity != null)
            {
                // Remove the reentry-not-allowed element that exists
                
                reentry.removeReentryNotAllowed (reentryEntity);
            }
            
            reentryEntity = reentry.getReentryOutcomeDependent();
            if (reentryEntity != null)
            {
                // Remove the reentry-outcome-dependent element that exists
                
                reentry.removeReentryOutcomeDependent (reentryEntity);
            }
            
            // Now create an entity to add
            
            if (mReentryValue.equals ("reentry-allowed"))
            {
                reentryEntity = reentry.createReentryAllowed();
                reentry.setReentryAllowed (reentryEntity);
            }
            else if (mReentryValue.equals ("reentry-not-allowed"))
            {
                reentryEntity = reentry.createReentryNotAllowed();
                reentry.setReentryNotAllowed (reentryEntity);
            }
            else if (mReentryValue.equals ("reentry-outcome-dependent"))
            {
                reentryEntity = reentry.createReentryOutcomeDependent();
                reentry.setReentryOutcomeDependent (reentryEntity);            
            }
        }
    }

    private static final String TRANSACTION_NAME = AdfcSourceArb.getString (152);

    private BoundedTaskFlow mTaskFlow;
    private String mReentryValue;
}
