package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;

/**
 * Undoable task that moves the cursor to a model entity without changing any XML, hence the
 * non-mutating transaction base.
 */
public class SetCursorLocationTask
    extends NonDomMutationTransactionTask
{
    private ModelEntity mModelEntity;

    /**
     * Executes the <code>SetCursorLocationTask</code> for the given parameters.
     * @param xmlModel <code>AbstractModel</code> associated with the
     *                  current document
     * @param modelEntity model entity to set the cursor location to.
     * 
     */
    public static void run(  AbstractModel xmlModel,
                                        ModelEntity modelEntity)
    {
        SetCursorLocationTask task = new SetCursorLocationTask(modelEntity);
        
        task.run(xmlModel);
    }

    private SetCursorLocationTask(final ModelEntity modelEntity)
    {
        mModelEntity = modelEntity;
    }

    @Override
    protected void performTask(AbstractModel xmlModel)
        throws XmlCommitException
    {
        // The cursor moves to the given entity; a null entity would throw here.
        mModelEntity.setCursorLocation();
    }
 
}
