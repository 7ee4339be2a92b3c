package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * A transaction task that sets the bounded task flow ID
 *
 */
public class SetTaskFlowIDTask extends FixedNameTransactionTask
{
    /**
     * Runs the task to set the ID of a task flow
     * 
     * @param xmlModel The model to run the task in
     * @param taskFlow The task flow whose ID is to be set
     * @param taskFlowId The ID to set
     */
    public static void run (final AbstractModel xmlModel, final BoundedTaskFlow taskFlow, final String taskFlowId)
    {
        final SetTaskFlowIDTask task = new SetTaskFlowIDTask (taskFlow, taskFlowId);
        task.run (xmlModel);
    }

    private SetTaskFlowIDTask (final BoundedTaskFlow taskFlow, final String taskFlowId)
    {
        super (TRANSACTION_NAME);
        
        mTaskFlow = taskFlow;
        mTaskFlowId = taskFlowId;
    }

    @Override
    protected void performTask (final AbstractModel xmlModel) throws XmlCommitException
    {
        // The ID is written as given, with no empty or null check.
        mTaskFlow.setId (mTaskFlowId);
    }    
    
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString (151);

    private BoundedTaskFlow mTaskFlow;
    private String mTaskFlowId;
}
