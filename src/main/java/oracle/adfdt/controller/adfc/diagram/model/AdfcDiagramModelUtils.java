/*
 * Static helpers that find things in a diagram model: the AdfcDiagramModel beneath any chain of
 * filter models, the start node, the exception-handler node, and control-flow-case or train-flow
 * links between two activity ids. The searches walk every object the model enumerates rather than
 * using the AdfcDiagramModel indexes, so they take any IlvSDMModel, filtered or not.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvFilterSDMModel;
import ilog.views.sdm.model.IlvSDMNode;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.util.ObjectUtils;

/**
 * Collection of static utility methods for dealing with diagram nodes and links.
 */
public final class AdfcDiagramModelUtils {
  private AdfcDiagramModelUtils() {
  }

  /**
   * Removes filter wrappers one at a time until a non-filter model remains; returns null when that
   * model is not an AdfcDiagramModel, including for a null input.
   */
  public static AdfcDiagramModel unwindFilteredDiagramModel(final IlvSDMModel model) {
    IlvSDMModel unwindModel = model;
    while (unwindModel instanceof IlvFilterSDMModel) {
        unwindModel = ((IlvFilterSDMModel) unwindModel).getFilteredModel();
    }
    return (unwindModel instanceof AdfcDiagramModel) ? (AdfcDiagramModel) unwindModel : null;
  }

  /**
   * Returns the first SingleActivityNode marked as start in enumeration order, or null if none;
   * when several are marked, that order decides which one is returned.
   */
  public static SingleActivityNode findDefaultActivityNode(IlvSDMModel model) {
    for (Enumeration enumeration = model.getObjects(); enumeration.hasMoreElements(); ) {
      Object diagramElement = enumeration.nextElement();
      if (diagramElement instanceof SingleActivityNode) {
        SingleActivityNode activityNode = (SingleActivityNode) diagramElement;
        if (activityNode.isStart()) {
          return activityNode;
        }
      }
    }
    return null;
  }

  /**
   * Same scan as findDefaultActivityNode, keyed on the exception-handler flag instead.
   */
  public static SingleActivityNode findExceptionHandlerNode(IlvSDMModel model) {
    for (Enumeration enumeration = model.getObjects(); enumeration.hasMoreElements(); ) {
      Object diagramElement = enumeration.nextElement();
      if (diagramElement instanceof SingleActivityNode) {
        SingleActivityNode activityNode = (SingleActivityNode) diagramElement;
        if (activityNode.isExceptionHandler()) {
          return activityNode;
        }
      }
    }
    return null;
  }

  /**
   * A link matches only when both ends are activity nodes whose ids equal fromId and toId and its
   * outcome passes ObjectUtils.equal against fromOutcome; a wildcard link reports a null outcome
   * here.
   */
  public static Set<Object> findControlFlowCaseLinks(IlvSDMModel model, String fromId, String fromOutcome, String toId) {
    Set<Object> results = new HashSet<Object>();
    for (Enumeration enumeration = model.getObjects(); enumeration.hasMoreElements(); ) {
      Object diagramElement = enumeration.nextElement();
      if (diagramElement instanceof ControlFlowCaseLink) {
        ControlFlowCaseLink controlFlowCaseLink = (ControlFlowCaseLink) diagramElement;
        IlvSDMNode fromNode = controlFlowCaseLink.getFrom();
        IlvSDMNode toNode = controlFlowCaseLink.getTo();
        if (fromNode instanceof ActivityNode && toNode instanceof ActivityNode) {
          ActivityNode from = (ActivityNode) fromNode;
          ActivityNode to = (ActivityNode) toNode;
          if (from != null && to != null) {
            if (from.getActivityId().equals(fromId) && to.getActivityId().equals(toId)) {
              if (ObjectUtils.equal(controlFlowCaseLink.getFromOutcome(), fromOutcome)) {
                results.add(controlFlowCaseLink);
              }
            }
          }
        }
      }
    }
    return results;
  }

  /**
   * Same end-point test as findControlFlowCaseLinks but with no outcome check, so every train-flow
   * link between the two activities is returned.
   */
  public static Set<TrainFlowLink> findTrainFlowLinks(IlvSDMModel model, String fromId, String toId) {
    Set<TrainFlowLink> results = new HashSet<TrainFlowLink>();
    for (Enumeration enumeration = model.getObjects(); enumeration.hasMoreElements(); ) {
      Object diagramElement = enumeration.nextElement();
      if (diagramElement instanceof TrainFlowLink) {
        TrainFlowLink trainFlowLink = (TrainFlowLink) diagramElement;
        IlvSDMNode fromNode = trainFlowLink.getFrom();
        IlvSDMNode toNode = trainFlowLink.getTo();
        if (fromNode instanceof ActivityNode && toNode instanceof ActivityNode) {
          ActivityNode from = (ActivityNode) fromNode;
          ActivityNode to = (ActivityNode) toNode;
          if (from != null && to != null) {
            if (from.getActivityId().equals(fromId) && to.getActivityId().equals(toId)) {
              results.add(trainFlowLink);
            }
          }
        }
      }
    }
    return results;
   }
}
