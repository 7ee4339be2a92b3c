package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * A transaction task that sets the no-save-point 
 *
 */
public class SetNoSavePointTask extends FixedNameTransactionTask
{
    /**
     * Runs the task
     * 
     * @param xmlModel The model to run the task in
     * @param taskFlow The bounded task flow to modify
     * @param noSavePoint  true to set no-save-point; false to remove it.
     */
    public static void run
        (final AbstractModel    xmlModel, 
         final BoundedTaskFlow  taskFlow,
         final boolean          noSavePoint) {

        // Setting true twice or false on a flow without the flag leaves the model unchanged.
        final SetNoSavePointTask task = 
            new SetNoSavePointTask(taskFlow, noSavePoint);
        task.run(xmlModel);
    } 

    private SetNoSavePointTask
        (final BoundedTaskFlow taskFlow, 
         final boolean         noSavePoint) {
           super(TRANSACTION_NAME);
           
           mTaskFlow = taskFlow;
           mNoSavePoint = noSavePoint;
    }

    @Override
    protected void performTask(final AbstractModel xmlModel) 
    {
        // The flag is modelled by the presence of an element, so only creation or removal changes
        // it.
        SimpleEntity noSavePointAsEntity = mTaskFlow.getNoSavePoint();
        // Only a missing element is created, so a second set never adds a duplicate.
        if (mNoSavePoint &&  noSavePointAsEntity == null) {
           noSavePointAsEntity = mTaskFlow.createNoSavePoint();
           mTaskFlow.setNoSavePoint(noSavePointAsEntity);
        }
        else if (!mNoSavePoint &&  noSavePointAsEntity != null) {
           mTaskFlow.removeNoSavePoint(noSavePointAsEntity);
        }
    }

    private static final String TRANSACTION_NAME = 
      AdfcSourceArb.getString(142);

    private BoundedTaskFlow    mTaskFlow;
    private boolean            mNoSavePoint;
}
