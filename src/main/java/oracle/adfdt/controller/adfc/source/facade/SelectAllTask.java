package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;

/**
 * An undoable task to select all of the children of a specified parent.
 * 
 */
public class SelectAllTask
    extends NonDomMutationTransactionTask
{
    /**
     * Holds the task flow whose children the task selects.
     */
    private TaskFlow mTaskFlow;
    /**
     * Executes the <code>SelectAllTask</code> for the given parameters.
     * 
     * @param xmlModel  the <code>AbstractModel</code> associated with the
     *                  current document
     * @param taskFlow  the parent whose children should be selected
     * 
     */
    public static void run(  AbstractModel xmlModel,
                                        TaskFlow taskFlow)
    {
        SelectAllTask task = new SelectAllTask(taskFlow);
        
        task.run(xmlModel);
    }

    private SelectAllTask(final TaskFlow taskFlow)
    {
        mTaskFlow = taskFlow;
    }

    @Override
    protected void performTask(AbstractModel xmlModel)
        throws XmlCommitException
    {
        // Selection changes no XML, which is why this extends the non-mutating transaction task
        // while still being undoable.
        mTaskFlow.selectAllChildren();
    }
 
}
