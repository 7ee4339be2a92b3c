package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;

/**
 * An undoable task to select a node
 * 
 * The reason this class is overriding NonDomMutationTransactionTask is that
 * selecting a node won't actually modify the XML data.
 * 
 */
public class SelectTask
    extends NonDomMutationTransactionTask
{
    /**
     * The entity whose selection state is set; true selects it and false deselects it.
     */
    private ModelEntity mModelEntity;
    private boolean mSelected;

    /**
     * Executes the <code>SelectTask</code> for the given parameters.
     * 
     * @param xmlModel   the <code>AbstractModel</code> associated with the
     *                   current document
     * @param modelEntity the node to select
     * @param selected   whether the node should be selected
     * 
     */
    public static void run(  AbstractModel xmlModel,
                                        ModelEntity modelEntity,
                                        boolean     selected)
    {
        SelectTask task = new SelectTask(modelEntity, selected);
        
        task.run(xmlModel);
    }

    private SelectTask(final ModelEntity modelEntity, boolean selected)
    {
        mModelEntity = modelEntity;
        mSelected = selected; 
    }

    @Override
    protected void performTask(AbstractModel xmlModel)
        throws XmlCommitException
    {
        // The entity's selection is set to the given value, whatever it was before, so a repeat
        // call changes nothing.
        mModelEntity.select(mSelected);
    }
}
