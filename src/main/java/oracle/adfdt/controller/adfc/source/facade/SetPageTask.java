package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * A transaction task that sets the page value
 *
 */
public class SetPageTask extends FixedNameTransactionTask
{
    /**
     * Runs the task
     * 
     * @param xmlModel The model to run the task in
     * @param view The view which holds the page value
     * @param newPageValue The new page value
     */
    public static void run (final AbstractModel xmlModel, final View view, final String newPageValue)
    {
        final SetPageTask task = new SetPageTask (view, newPageValue);
        task.run (xmlModel);
    }

    private SetPageTask (final View view, final String newPageValue)
    {
        super (TRANSACTION_NAME);
        
        mView = view;
        mNewPageValue = newPageValue;
    }

    @Override
    protected void performTask (final AbstractModel xmlModel) throws XmlCommitException
    {
        // The page element is created only when missing; an existing one is reused and its value
        // replaced.
        Page page = mView.getPage();
        if (page == null)
        {
            page = mView.createPage();
            
            mView.setPage (page);
        }
        
        // Null or empty is written as given; this task never removes the page element.
        page.setValue (mNewPageValue);
    }    
    
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString (143);

    private View mView;
    private String mNewPageValue;
}
