/*
 * Brings diagram-wide markers back in line with the task flow source: which activity node is
 * flagged as the start, which is flagged as the exception handler, and which train flow links join
 * the nodes of consecutive train-stop activities. Each method reads the source value and compares
 * it with what the diagram shows. It then changes only the nodes or links that differ, so a call
 * when nothing changed leaves the diagram alone. Nodes are looked up by activity id on the unwound
 * diagram model, while the currently flagged node and the existing links between two ids are found
 * through AdfcDiagramModelUtils on the model as passed in.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMNode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
import oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode;
import oracle.adfdt.controller.adfc.diagram.model.TrainFlowLink;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;

final class TaskFlowAdapterUtils {
  
  /**
   * The private constructor keeps this holder of static helpers from being instantiated.
   */
  private TaskFlowAdapterUtils() {
    super();
  }
  
  /**
   * Only a bounded task flow can supply a default activity; for any other task flow, or when none
   * is set, the source id stays EMPTY_STRING. Example: the source default is "a" while the diagram
   * marks "b". Node "b" loses its start flag, and the first SingleActivityNode the set for "a"
   * yields gets it. If both ids match, nothing is touched.
   */
  static void refreshDefaultActivityInDiagramModel(TaskFlow taskFlow,
                                                   IlvSDMModel diagramModel) {
    AdfcDiagramModel adfcDiagramModel = 
      AdfcDiagramModelUtils.unwindFilteredDiagramModel(diagramModel);
    String sourceDefaultActivityId = EMPTY_STRING;
    if (taskFlow instanceof BoundedTaskFlow) {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;
      XxxActivityId defaultActivity = boundedTaskFlow.getDefaultActivity();
      if (defaultActivity != null) {
        sourceDefaultActivityId = defaultActivity.getValue();
      }
    }
    String diagramDefaultActivityId = EMPTY_STRING;
    SingleActivityNode defaultActivityNode = 
      AdfcDiagramModelUtils.findDefaultActivityNode(diagramModel);
    if (defaultActivityNode != null) {
      diagramDefaultActivityId = defaultActivityNode.getActivityId();
    }
    // The old node is cleared before the new one is set so that it does not stay marked alongside
    // the new start node.
    if (!sourceDefaultActivityId.equals(diagramDefaultActivityId)) {
      if (defaultActivityNode != null) {
        defaultActivityNode.setStart(false);
      }
      Set<Object> activityNodes = 
        adfcDiagramModel.findActivityNodes(sourceDefaultActivityId);
      // Only the first SingleActivityNode found is marked and other node kinds for the same id are
      // skipped; if there is no such node, no node ends up marked.
      for (Object activityNode : activityNodes) {
        if (activityNode instanceof SingleActivityNode) {
          ((SingleActivityNode) activityNode).setStart(true);
          break;
        }
      }
    }
  }
  // *****************************************************************************
  // Train
  // *****************************************************************************
  static void refreshTrainInDiagramModel(TaskFlow taskFlow,
                                         IlvSDMModel diagramModel) {
    // Reconciles train flow links with the ordered list of activities that carry train stops.
    // Every existing link starts as a removal candidate and survives only if it joins two
    // consecutive stop activities.
    AdfcDiagramModel adfcDiagramModel = 
      AdfcDiagramModelUtils.unwindFilteredDiagramModel(diagramModel);
    Set<Object> existingTrainFlowLinks = 
      adfcDiagramModel.findTrainFlowLinks();
    // A copy, so that removing survivors does not alter the set the diagram model returned. Links
    // created below are never in it, so they are not removed at the end.
    Set<Object> unnecessaryTrainFlowLinks = new HashSet<Object>(existingTrainFlowLinks);
    if (taskFlow instanceof BoundedTaskFlow) {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;
      SimpleEntity train = boundedTaskFlow.getTrain();
      // Without a bounded task flow or a train, no pair is visited and every existing train flow
      // link is removed.
      if (train != null) {
        List<Activity> activitiesWithTrainStops = 
          boundedTaskFlow.getActivitiesWithTrainStops();
        Activity previousActivityWithTrainStop = null;
        String previousActivityId = null;
        // Walks consecutive pairs. Example: stops A, B, C give the pairs (A, B) and (B, C). With
        // links A→B and C→A in the diagram, A→B is kept, B→C is created and C→A is removed.
        for (Activity activityWithTrainStop : activitiesWithTrainStops) {
          String activityId = activityWithTrainStop.getId();
          if (previousActivityWithTrainStop != null) {
            Set<TrainFlowLink> trainFlowLinks = 
              AdfcDiagramModelUtils.findTrainFlowLinks(diagramModel,
                                                       previousActivityId,
                                                       activityId);
            // Only one matching link is spared, so when several links join the same pair, the
            // extras stay candidates and are removed.
            if (trainFlowLinks.size() > 0) {
              // A necessary train flow link already exists in the diagram.
              unnecessaryTrainFlowLinks.remove(trainFlowLinks.iterator().next());
            } else {
              Set<Object> previousTrainStopActivityNodes = 
                adfcDiagramModel.findActivityNodes(previousActivityId);
              Set<Object> trainStopActivityNodes = 
                adfcDiagramModel.findActivityNodes(activityId);
              // A link is created only when both activities have a node in the diagram; otherwise
              // the pair is skipped. The first node each set yields becomes the endpoint.
              if (previousTrainStopActivityNodes.size() > 0 &&
                  trainStopActivityNodes.size() > 0) {
                // There is no necessary train flow link in the diagram, so we'll create one.
                TrainFlowLink trainFlowLink = 
                  (TrainFlowLink) diagramModel.createLink("TrainFlow");
                trainFlowLink.setFrom((IlvSDMNode) previousTrainStopActivityNodes.iterator().next());
                trainFlowLink.setTo((IlvSDMNode) trainStopActivityNodes.iterator().next());
                diagramModel.addObject(trainFlowLink, null, null);
              }
            }
          }
          // Both are advanced even when the pair was skipped, so the next pair always starts from
          // this activity.
          previousActivityWithTrainStop = activityWithTrainStop;
          previousActivityId = activityId;
        }
      }
    }
    // Runs for bounded and unbounded flows alike and deletes every candidate not claimed above.
    for (Object unnecessaryTrainFlowLink : unnecessaryTrainFlowLinks) {
      diagramModel.removeObject(unnecessaryTrainFlowLink);
    }
  }
  // *****************************************************************************
  // Exception Handler
  // *****************************************************************************
  static void refreshExceptionHandlerInDiagramModel(TaskFlow taskFlow,
                                                    IlvSDMModel diagramModel) {
    // Same compare-then-swap pattern as the default activity, but the handler is read from any
    // TaskFlow, not only a bounded one. When the source names no handler and the diagram shows
    // none, both ids are EMPTY_STRING and nothing changes.
    AdfcDiagramModel adfcDiagramModel = 
      AdfcDiagramModelUtils.unwindFilteredDiagramModel(diagramModel);
    String sourceExceptionHandlerId = EMPTY_STRING;
    XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
    if (exceptionHandler != null) {
      sourceExceptionHandlerId = exceptionHandler.getValue();
    }
    String diagramExceptionHandlerId = EMPTY_STRING;
    SingleActivityNode exceptionHandlerNode = 
      AdfcDiagramModelUtils.findExceptionHandlerNode(diagramModel);
    if (exceptionHandlerNode != null) {
      diagramExceptionHandlerId = exceptionHandlerNode.getActivityId();
    }
    if (!sourceExceptionHandlerId.equals(diagramExceptionHandlerId)) {
      if (exceptionHandlerNode != null) {
        exceptionHandlerNode.setExceptionHandler(false);
      }
      Set<Object> activityNodes = 
        adfcDiagramModel.findActivityNodes(sourceExceptionHandlerId);
      for (Object activityNode : activityNodes) {
        if (activityNode instanceof SingleActivityNode) {
          ((SingleActivityNode) activityNode).setExceptionHandler(true);
          break;
        }
      }
    }
  }
  
  /**
   * Used in place of a missing id on either side so that the equals comparisons need no null
   * checks.
   */
  private static final String EMPTY_STRING = "";
  
}
