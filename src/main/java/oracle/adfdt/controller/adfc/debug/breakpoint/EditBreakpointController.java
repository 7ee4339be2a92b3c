package oracle.adfdt.controller.adfc.debug.breakpoint;

import oracle.adfdt.controller.adfc.diagram.editor.AdfcDiagramEditor;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceControllerUtils;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class EditBreakpointController implements Controller {
  /**
   * Enabled whenever the node and view are of the diagram kind, without checking the selection.
   */
  public boolean update(IdeAction action, Context context) {
    // It is the context menu configuration that ensures this controller is "hit" when the
    // active view is the diagram. We need the node here--it should always be the source
    // node to which the diagram is linked.
     if (!(context.getNode() instanceof AdfcConfigNode) ||
         !(context.getView() instanceof AdfcDiagramEditor)) {
       return false;
     }

     // Enable the menu item.
     action.setEnabled(true);
     return true;
  }

  public boolean handleEvent(IdeAction action, Context context) {
    // It is the context menu configuration that ensures this controller is "hit" when the
    // active view is the diagram. We need the node here--it should always be the source
    // node to which the diagram is linked.
     if (!(context.getNode() instanceof AdfcConfigNode) ||
         !(context.getView() instanceof AdfcDiagramEditor)) {
       return false;
     }

    // This menu only works on activities.
    ModelEntity modelEntity =
      AdfcSourceControllerUtils.getSingleSelectedModelEntity(
        action, context);
    // Any selection that is not a single activity leaves the event handled but without effect.
    if (modelEntity instanceof Activity) {
      // Obtain the project and source node from which the controller was invoked.
      Project project = context.getProject();
      Node sourceNode = context.getNode();

      // Observe that we do not simply obtain the document name from the URL of the
      // source node in question. What is really needed is a document name in the
      // workspace that uniquely identifies the file and which we can also map
      // back to a URL when needed. The method call here does this.
      String documentName =
              AdfcSourceUrlUtils.formSourceFileReference(
                project, sourceNode.getURL());
      String activityId = ((Activity)modelEntity).getId();
      String taskFlowId = ((Activity)modelEntity).getContainingTaskFlowId();

      AdfcBreakpointModel breakpointModel = AdfcBreakpointModel.getInstance();
      // The triple of document name, task flow id and activity id selects every breakpoint on that
      // activity for editing.
      breakpointModel.editActivityBreakpoints(documentName, taskFlowId, activityId);
    }
    // Returns true even when the selection was not an activity.
    return true;
  }
}
