/*
 * Copies task flow call source state onto a TaskFlowCallNode. The reference refresh decides
 * whether the call is realized, stores the referenced document and task flow id on the node, and
 * toggles a "realized" pseudo-class before re-applying the renderer customization. The dialog
 * refresh mirrors whether a run-as-dialog entry exists. Both write a value to the node only when
 * it differs from what the node holds.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.renderer.IlvRendererUtil;

import oracle.adfdt.controller.adfc.diagram.model.TaskFlowCallNode;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowcall.RunAsDialog;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReferenceId;
import oracle.javatools.util.ModelUtil;

final class TaskFlowCallAdapterUtils {
  
  private TaskFlowCallAdapterUtils() {
    super();
  }
  
  /**
   * The call counts as realized only when the reference exists, resolves to a bounded task flow
   * and sits inside an activity. Only then are the document reference and id read, so an
   * unresolved reference leaves both null on the node.
   */
  static void refreshTaskFlowReference(IlvSDMEngine diagramEngine, 
                                       TaskFlowReference taskFlowReference,
                                       TaskFlowCallNode taskFlowCallNode) {
    boolean realized = false;
    String documentReferenceValue = null;
    String taskFlowIdValue = null;
    if (taskFlowReference != null) {
      BoundedTaskFlow referrentTaskFlow = 
        taskFlowReference.findBoundedTaskFlow();
      if (referrentTaskFlow != null) {
        Activity taskFlowCallAsActivity = 
          taskFlowReference.getContainingActivity();
        if (taskFlowCallAsActivity != null) {
          realized = true;
          DocumentReference documentReference = 
            taskFlowReference.getDocumentReference();
          if (documentReference != null) {
            documentReferenceValue = documentReference.getValue();
          }
          TaskFlowReferenceId taskFlowReferenceId = 
            taskFlowReference.getId();
          if (taskFlowReferenceId != null) {
            taskFlowIdValue = taskFlowReferenceId.getValue();
          }
        }
      }
    }
    // The pseudo-class follows the flag, so the styling can tell realized and unrealized calls
    // apart.
    taskFlowCallNode.setRealized(realized);
    if (realized) {
      diagramEngine.addPseudoClass(taskFlowCallNode,
                                   "realized");
    } else {
      diagramEngine.removePseudoClass(taskFlowCallNode,
                                      "realized");
    }
    if (!ModelUtil.areEqual(documentReferenceValue, 
                            taskFlowCallNode.getDocumentReference())) {
      taskFlowCallNode.setDocumentReference(documentReferenceValue);
    }
    if (!ModelUtil.areEqual(taskFlowIdValue, 
                            taskFlowCallNode.getTaskFlowId())) {
      taskFlowCallNode.setTaskFlowId(taskFlowIdValue);
    }
    // The renderer customization receives the node's current pseudo-classes, including the change
    // just made.
    String[] pseudoClasses =
      diagramEngine.getPseudoClasses(taskFlowCallNode);
    IlvRendererUtil.customize(diagramEngine, taskFlowCallNode, pseudoClasses,
                              true);
  }
  
  static void refreshRunAsDialog(RunAsDialog runAsDialog,
                                 TaskFlowCallNode taskFlowCallNode) {
    // The presence of the element is the whole flag; its content is not read.
    boolean isRunAsDialog = runAsDialog != null;
    if (isRunAsDialog != taskFlowCallNode.isRunAsDialog()) {
      taskFlowCallNode.setRunAsDialog(isRunAsDialog);
    }
  }
}
