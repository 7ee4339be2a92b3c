package oracle.adfdt.controller.adfc.debug.breakpoint;

import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNode;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNodeUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcWorkspaceNodeUtils;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerBreakpoint;

/**
 * This class provides miscellaneous utility methods for debugger code against
 * the diagram.
 */
final class AdfcDiagramDebuggerUtils {
  // This class provides only static methods.  It is never instantiated.
  private AdfcDiagramDebuggerUtils() {
  }

  /**
   * Opens the default editor for a network/source configuration file.  This
   * method does not attempt to be "smart" about what it opens. It opens what it
   * is told to open.
   *
   * @param documentName The document name of the source file to edit.
   * @param taskFlowId The task flow id of the task flow to edit.
   * @param activityId The activity id of the activity to edit.
   * @return Returns true if the editor was opened. Returns false if the config
   *         file cannot be resolved from the parameters provided.
   */
  static boolean openEditor(String documentName, String taskFlowId, String activityId) {
    // Find the active workspace (MU).
    Workspace workspace = Ide.getActiveWorkspace();

    // Resolve the config file from the supplied parameters.
    AdfcConfigNode workspaceNode = AdfcWorkspaceNodeUtils.getWorkspaceNode(
      workspace, documentName, taskFlowId, activityId);

    // If a corresponding workspace node cannot be identified trivially return
    // fast.
    if (workspaceNode != null) {
      // At this point only the config file needs to be opened.
      EditorManager editorManager = EditorManager.getEditorManager();
      // Only the file is opened; the task flow and activity ids serve just to resolve the node and
      // do not position the editor.
      editorManager.openDefaultEditorInFrame(workspaceNode.getURL());
      return true;
    }

    // Reached when the workspace node cannot be resolved, including when no active workspace
    // exists.
    return false;
  }

  /**
   * Selects the activity node representing the supplied activity breakpoint.
   *
   * @param activityBreakpoint The activity breakpoint.
   */
  static void selectActivityBreakpoint(ActivityBreakpoint activityBreakpoint) {
    // Every diagram helper resolves a fresh adapter per call, so a closed or missing diagram
    // simply makes the call a no-op.
    AdfcDiagramDebuggerAdapter diagramDebuggerAdapter =
      resolveDiagramDebuggerAdapter(activityBreakpoint.getDocumentName(),
                                    activityBreakpoint.getTaskFlowId());
    if (diagramDebuggerAdapter != null) {
      diagramDebuggerAdapter.selectActivityBreakpoint(activityBreakpoint);
    }
  }

  /**
   * Refreshes the activity state pseudo-classes using the information contained
   * in the supplied activity breakpoint.
   *
   * @param activityBreakpoint The activity breakpoint.
   */
  static void refreshActivityBreakpointPseudoClasses(ActivityBreakpoint activityBreakpoint) {
    AdfcDiagramDebuggerAdapter diagramDebuggerAdapter =
      resolveDiagramDebuggerAdapter(activityBreakpoint.getDocumentName(),
                                    activityBreakpoint.getTaskFlowId());
    if (diagramDebuggerAdapter != null) {
      diagramDebuggerAdapter.refreshActivityBreakpointPseudoClasses(activityBreakpoint);
    }
  }

  /**
   * Refreshes the activity state pseudo-classes using the information contained
   * in the supplied activity breakpoint together with the new breakpoint state.
   * This method is used when the corresponding activity breakpoint may not
   * represent the current state.
   *
   * @param activityBreakpoint The activity breakpoint.
   * @param breakpointState The new breakpoint state.
   */
  static void refreshActivityBreakpointPseudoClasses(ActivityBreakpoint activityBreakpoint,
                                                     DebuggerBreakpoint.BreakpointState breakpointState) {
    // The explicit state is passed through because the breakpoint object may still hold its old
    // state while it is changing.
    AdfcDiagramDebuggerAdapter diagramDebuggerAdapter =
      resolveDiagramDebuggerAdapter(activityBreakpoint.getDocumentName(),
                                    activityBreakpoint.getTaskFlowId());
    if (diagramDebuggerAdapter != null) {
      diagramDebuggerAdapter.refreshActivityBreakpointPseudoClasses(activityBreakpoint, breakpointState);
    }
  }

  /**
   * Refreshes the activity state pseudo-classes using the supplied arguments,
   * together with the new breakpoint state.  This method is used when no
   * breakpoint object is at hand.
   *
   * @param documentName The document name of the source file.
   * @param taskFlowId The task flow id of the network/source configuration
   *                   file.
   * @param activityId The activity id.
   * @param breakpointState The new breakpoint state.
   */
  static void refreshActivityBreakpointPseudoClasses(String documentName,
                                                      String taskFlowId,
                                                      String activityId,
                                                      DebuggerBreakpoint.BreakpointState breakpointState) {
    // Used when no breakpoint object exists, for example after it has been removed, so only the
    // ids identify the activity.
    AdfcDiagramDebuggerAdapter diagramDebuggerAdapter =
      resolveDiagramDebuggerAdapter(documentName, taskFlowId);
    if (diagramDebuggerAdapter != null) {
      diagramDebuggerAdapter.refreshActivityBreakpointPseudoClasses(
        activityId, breakpointState);
    }
  }

  /**
   * Adds the activity execution point pseudo-class for the supplied activity
   * execution point.
   *
   * @param activityExecutionPoint The activity execution point.
   */
  static void addActivityExecutionPointPseudoClass(ActivityExecutionPoint activityExecutionPoint) {
    AdfcDiagramDebuggerAdapter diagramDebuggerAdapter =
      resolveDiagramDebuggerAdapter(activityExecutionPoint.getDocumentName(),
                                    activityExecutionPoint.getTaskFlowId());
    if (diagramDebuggerAdapter != null) {
      diagramDebuggerAdapter.addActivityExecutionPointPseudoClass(activityExecutionPoint);
    }
  }

  /**
   * Removes the activity execution point pseudo-class for the supplied activity
   * execution point.
   *
   * @param activityExecutionPoint The activity execution point.
   */
  static void removeActivityExecutionPointPseudoClass(ActivityExecutionPoint activityExecutionPoint) {
    // Removal goes through the same lookup as addition; if the diagram was closed in between,
    // nothing is removed and nothing fails.
    AdfcDiagramDebuggerAdapter diagramDebuggerAdapter =
      resolveDiagramDebuggerAdapter(activityExecutionPoint.getDocumentName(),
                                    activityExecutionPoint.getTaskFlowId());
    if (diagramDebuggerAdapter != null) {
      diagramDebuggerAdapter.removeActivityExecutionPointPseudoClass(activityExecutionPoint);
    }
  }

  // Utility method to resolve a diagram debugger adapter for the supplied
  // document name and task flow id. If a model cannot be located or there is
  // some sort of problem null is returned.
  private static AdfcDiagramDebuggerAdapter resolveDiagramDebuggerAdapter(
    String documentName, String taskFlowId) {
    // Stays null on every failure path, so callers need only a null check.
    AdfcDiagramDebuggerAdapter diagramDebuggerAdapter = null;

    // Find the active workspace (MU).
    Workspace workspace = Ide.getActiveWorkspace();

    // With no active workspace no config node can be resolved, so null is returned.
    if (workspace != null) {
      // Resolve the desired node from the supplied parameters.
      AdfcConfigNode workspaceNode = AdfcWorkspaceNodeUtils.getWorkspaceNode(
        workspace, documentName, taskFlowId);

      if (workspaceNode != null) {
        try {
          // Find the diagram node.
          Context workspaceNodeContext = Context.newIdeContext(workspaceNode);
          AdfcDiagramNode diagramNode =
            AdfcDiagramNodeUtils.findDiagramNode(workspaceNodeContext);

          // A breakpoint may belong to a model that has no diagram, so a missing diagram node is a
          // normal outcome rather than an error.
          if (diagramNode == null) {
            // This is not a problem.  There may be a breakpoint attached to a
            // model for which there is no diagram.
            return null;
          }

          // Get the node's engine and model.
          DiagramEngine diagramEngine = (DiagramEngine)diagramNode.getEngine();
          // The engine's model may be a filtered view; it is unwound so the adapter sees the
          // underlying diagram model.
          AdfcDiagramModel diagramModel =
            AdfcDiagramModelUtils.unwindFilteredDiagramModel(
              diagramEngine.getModel());

          // Create the diagram debugger adapter.  This is just a utility class
          // and is not maintained in any sort of cache or state for that
          // matter.  It is created on demand, used, and then discarded.
          diagramDebuggerAdapter = new AdfcDiagramDebuggerAdapter(
            diagramEngine, diagramModel);
        }
        catch (Exception error) {
          // Any failure while finding the diagram, engine or model is reduced to null, so a
          // debugger event never raises out of these helpers.
          diagramDebuggerAdapter = null;
        }
      }
    }

    return diagramDebuggerAdapter;
  }
}
