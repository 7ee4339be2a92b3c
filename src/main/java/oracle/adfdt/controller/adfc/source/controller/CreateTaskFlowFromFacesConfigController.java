/*
 * Runs LimitedTaskFlowWizard from the faces-config hierarchy and, if it succeeds, fills the new
 * task flow file from the faces-config after the next repaint. The new file's node is read from
 * the context property "new-adfc-config-node", and its XML model is handed to
 * CreateTaskFlowFromFacesConfigTask together with the original context.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.facade.CreateTaskFlowFromFacesConfigTask;
import oracle.adfdt.controller.adfc.source.gallery.LimitedTaskFlowWizard;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.util.IdeUtil;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 This class is the action handler for creating a limited task flow from the
 faces-config hierarchy.
 */
public class CreateTaskFlowFromFacesConfigController
  implements Controller
{
  public boolean update(IdeAction action, Context context)
  {
    // Returns false without calling setEnabled, so this controller leaves enablement untouched.
    return false;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    final Wizard createLimitedTaskFlowDefinitionWizard =
        new LimitedTaskFlowWizard ();
    
    final WizardManager wm = WizardManager.getInstance();
    final boolean success =
        wm.invokeWizard(createLimitedTaskFlowDefinitionWizard,
                        context,
                        null,
                        null);
    if (success)
    {
      final Context finalContext = context;
      IdeUtil.invokeAfterRepaint(new Runnable()
      {
        public void run()
        {
          final AdfcConfigNode targetNode =
            (AdfcConfigNode) finalContext.getProperty("new-adfc-config-node");
            
          final Node node = finalContext.getNode ();
          // The conversion runs only when the selection is a faces-config node; any other node
          // leaves the new file as the wizard created it.
          if (node instanceof FacesConfigNode)
          {
            // Point a copy of the existing context at the new file.
            Context newContext = new Context (finalContext);
            // Only the copy is changed, so the task still receives the faces-config node through
            // finalContext while its model comes from the new file.
            newContext.setNode (targetNode);
            final XmlContext xmlContext = AdfcConfigNode.getXmlContext(newContext);
            final AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);

            CreateTaskFlowFromFacesConfigTask.run (finalContext, xmlModel);
          }
        }
      });

    }
    return true;
  }
}
