package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Project;

/**
 * Forces a reparse of the config node's XML so the diagram reflects the source.
 */
public class RefreshDiagramController implements Controller
{
    /**
     * Updates the enabled state of the action
     */
    public boolean update(IdeAction ideAction, Context context)
    {
        // Always enabled, whatever the selection.
        ideAction.setEnabled(true);
        return true;
    }

    /**
     * Returns true if the event was successfully handled. Returns false to
     * defer to the next handler in the context listener chain.
     */
    public boolean handleEvent(IdeAction ideAction, Context context)
    {
        AdfcConfigNode sourceNode = ( AdfcConfigNode ) context.getNode();
        Project project = context.getProject();
        XmlContext xmlContext = sourceNode.getXmlContext(project);
        AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);
        WaitCursor waitCursor = Ide.getWaitCursor();
        waitCursor.show();
        // The finally block hides the wait cursor even if the reparse throws.
        try {
                xmlModel.getDomModel().forceReparse();
        } finally {
                waitCursor.hide();
        }
        return true;
    }
}
