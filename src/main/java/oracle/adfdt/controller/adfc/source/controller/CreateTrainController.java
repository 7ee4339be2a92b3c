/*
 * Handles "Create Train" on an adfc-config node: update always enables the item, and handleEvent
 * applies CreateTrainTask to the selected task flow through the node's XML model.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.facade.CreateTrainTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

/**
 Controller class for the "Create Train" menu item on the adfc-config node.
 */
public class CreateTrainController
  implements Controller
{

  public boolean update(IdeAction action, Context context)
  {
    action.setEnabled (true);
    return true;
  }


  public boolean handleEvent(IdeAction action, Context context)
  {
    // The cast requires the context node to be an AdfcConfigNode; any other node throws
    // ClassCastException.
    final AdfcConfigNode sourceNode = (AdfcConfigNode) context.getNode ();
    final Project project = context.getProject ();
    final XmlContext xmlContext = sourceNode.getXmlContext (project);
    // Edits go through the XML_USAGE view of the file's model, the same view the other controllers
    // edit.
    final AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);

    TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow (action, context);

    CreateTrainTask.run (xmlModel, taskFlow);
        
    return true;
  }

}
