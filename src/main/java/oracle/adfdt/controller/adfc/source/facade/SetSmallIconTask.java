package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.Icon;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * A transaction task that sets the small icon value
 *
 */
public class SetSmallIconTask extends FixedNameTransactionTask
{
    /**
     * Runs the task
     * 
     * @param xmlModel The model to run the task in
     * @param taskFlow The task flow to modify
     * @param smallIcon The new small icon value
     */
    public static void run (final AbstractModel xmlModel, final TaskFlow taskFlow, final String smallIcon)
    {
        final SetSmallIconTask task = new SetSmallIconTask (taskFlow, smallIcon);
        task.run (xmlModel);
    }

    private SetSmallIconTask (final TaskFlow taskFlow, final String smallIcon)
    {
        super (TRANSACTION_NAME);
        
        mTaskFlow = taskFlow;
        mSmallIcon = smallIcon;
    }

    @Override
    protected void performTask (final AbstractModel xmlModel) throws XmlCommitException
    {
        Icon icon = mTaskFlow.getIcon();
        // A null or empty value clears the small icon instead of writing an empty one.
        if (mSmallIcon != null && mSmallIcon.length() > 0)
        {
            // Icon and small icon are created on demand so setting works on a flow with neither.
            if (icon == null)
            {
                icon = mTaskFlow.createIcon();
                
                mTaskFlow.setIcon (icon);
            }

            ValueEntity smallIcon = icon.getSmallIcon();
            if (smallIcon == null)
            {
                smallIcon = icon.createSmallIcon();
                
                icon.setSmallIcon (smallIcon);
            }
            
            smallIcon.setValue (mSmallIcon);
        }
        else if (icon != null)
        {
            ValueEntity smallIcon = icon.getSmallIcon();
            if (smallIcon != null)
            {                
                icon.removeSmallIcon (smallIcon);
            }
            
            // A large icon keeps the icon element alive, so only the small icon is removed then.
            ValueEntity largeIcon = icon.getLargeIcon();
            if (largeIcon == null)
            {
                // We removed the small icon and there is no large icon.  Delete the entire icon element
                
                mTaskFlow.removeIcon (icon);
            }
        }
    }    
    
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString (149);

    private TaskFlow mTaskFlow;
    private String mSmallIcon;
}
