package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * A transaction task that sets the value of a metadata resource 
 *
 */
public class SetMetadataResourceTask extends FixedNameTransactionTask
{
    /**
     * Runs the task
     * 
     * @param xmlModel The model to run the task in
     * @param entity The metadata resource whose value is to be set
     * @param value The new value for the metadata resource
     */
    public static void run (final AbstractModel xmlModel, final ValueEntity entity, final String value)
    {
        // The task is built and run in one call, so each change is one named transaction on the
        // model.
        final SetMetadataResourceTask task = new SetMetadataResourceTask (entity, value);
        task.run (xmlModel);
    }

    private SetMetadataResourceTask (final ValueEntity entity, final String value)
    {
        super (TRANSACTION_NAME);
        
        mEntity = entity;
        mValue = value;
    }

    @Override
    protected void performTask (final AbstractModel model)
    {
        // The value is written as given; null or empty is passed through unchanged, not treated as
        // a removal.
        mEntity.setValue (mValue);
    }

    /**
     * Looked up once when the class loads, so every run shares the same transaction label.
     */
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString (139);
    
    private ValueEntity mEntity;
    private String mValue;
}
