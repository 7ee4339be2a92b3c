package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.net.URL;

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

/**
 * Controller for the "Toggle Breakpoint" context menu action.
 */
public class ToggleBreakpointController implements Controller {
  /**
   * The toggle action is enabled for any selection on the diagram; handleEvent filters for
   * activities.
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
    // The breakpoint model is obtained before the scope is computed because the scope comes from
    // the model itself.
    if (modelEntity instanceof Activity) {
      AdfcBreakpointModel breakpointModel = AdfcBreakpointModel.getInstance();

      // Obtain the project and source node from which the controller was invoked.

      Project project = context.getProject();
      Node sourceNode = context.getNode();

      // Get the scope for a new activity breakpoint from the context.
      URL scope = breakpointModel.getNewActivityBreakpointScope(context);

      // Observe that we do not simply obtain the document name from the URL of the
      // source node in question. What is really needed is a document name in the
      // workspace that uniquely identifies the file and which we can also map
      // back to a URL when needed. The method call here does this.
      String documentName =
              AdfcSourceUrlUtils.formSourceFileReference(
                project, sourceNode.getURL());
      // With no workspace-relative reference for the file, no breakpoint is toggled and the event
      // still returns handled.
      if (documentName != null) {
        String taskFlowId =
          ((Activity)modelEntity).getContainingTaskFlowId();
        String activityId = ((Activity)modelEntity).getId();
        // The activity type's element name is passed so that a newly created breakpoint records
        // what kind of activity it targets.
        String activityType =
          ((Activity)modelEntity).getActivityType().getElementName();

        breakpointModel.toggleActivityBreakpoints(scope, documentName, taskFlowId,
          activityId, activityType);
      }
    }

    // Returns true even when the selection was not an activity or the document reference could not
    // be formed.
    return true;
  }
}
