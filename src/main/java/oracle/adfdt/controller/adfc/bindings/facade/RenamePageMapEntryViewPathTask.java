package oracle.adfdt.controller.adfc.bindings.facade;

import oracle.adfdt.controller.adfc.bindings.resources.AdfcBindingsArb;
import oracle.adfdt.controller.common.source.transaction.FixedNameTransactionTaskWithToken;
import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.model.Project;

/**
 * This is a command-style transaction task that when run moves the page map
 * entry in a cpx from an old view path to a new view path.
 */
public class RenamePageMapEntryViewPathTask extends FixedNameTransactionTaskWithToken{
    
    /**
     * public entry point to this model task.
     * 
     * @param cpxXmlModel the cpx xml model.
     * @param oldViewPath the old view path.
     * @param newViewPath the new view path.
     */
    public static void run(final AbstractModel cpxXmlModel, final String oldViewPath, final String newViewPath){
        // Changes are committed only when run reports success. Otherwise nothing is committed
        // under the transaction name.
        RenamePageMapEntryViewPathTask task = new RenamePageMapEntryViewPathTask(oldViewPath, newViewPath);
        if (task.run(cpxXmlModel)) {
            task.handleCommit(cpxXmlModel, TRANSACTION_NAME);
        }
    }
    
    private RenamePageMapEntryViewPathTask(final String oldViewPath, final String newViewPath) {
        super(TRANSACTION_NAME);
        mOldViewPath = oldViewPath;
        mNewViewPath = newViewPath;
    }

    @Override
    protected void performTask(final AbstractModel xmlModel) {
        // The superclass step runs first, before the page map is edited.
        super.performTask(xmlModel);
        JDevXmlContext xmlContext = (JDevXmlContext) xmlModel.getContext();
        Project project = xmlContext.getProject();
        Application application = ApplicationManager.findApplication(project);
        // If the project has no application or no entry for the old path, the task does nothing.
        if (application != null) {
            String pageDefinitionUsageId = application.findPageMapEntry(mOldViewPath);
            if (pageDefinitionUsageId != null) {
                // The old entry is removed before the new one is added, and the usage id is
                // carried over unchanged. If the new path already has an entry, how
                // addPageMapEntry handles it decides the result.
                application.removePageMapEntry(mOldViewPath);
                application.addPageMapEntry(mNewViewPath, pageDefinitionUsageId);
            }
        }        
    }


    private String mOldViewPath;
    private String mNewViewPath;

    /**
     * The transaction name is taken once from the resource bundle when the class loads.
     */
    private static final String TRANSACTION_NAME = AdfcBindingsArb.getString(0);
}
