package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvBasicSDMModel;

import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.ActivityNode;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
import oracle.adfdt.controller.adfc.diagram.model.ControlFlowCaseLink;
import oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.ide.util.ObjectUtils;

/**
 * Utility class for support of control-flow case adapter.
 */
final class ControlFlowCaseAdapterUtils {
    // Prevent javadoc from creating default constructor
    private ControlFlowCaseAdapterUtils() {
        super();
    }

    /**
     * Writes the outcome only when it differs. A missing FromOutcome clears the link's outcome to
     * null.
     */
    static void refreshFromOutcome(final FromOutcome fromOutcome,
                                   final ControlFlowCaseLink link) {
        String newValue = null;
        if (fromOutcome != null) {
            newValue = fromOutcome.getValue();
        }
        // refresh attribute value when it changes
        if (!ObjectUtils.equal(newValue, link.getFromOutcome())) {
            link.setFromOutcome(newValue);
        }
    }

    /**
     * Re-targets the link's from endpoint only when the source id differs from the id of the
     * current endpoint. A missing id maps to the wildcard "*".
     */
    static void refreshFromActivityId(final XxxActivityId fromActivityId,
                                      final IlvSDMModel model,
                                      final ControlFlowCaseLink link) {
        String newFrom = null;
        /* determine updated from endpoint */
        if (fromActivityId != null) {
            newFrom = fromActivityId.getValue();
        }
        else {
            newFrom = "*";
        }

        /* retrieve the from endpoint of the link */
        ActivityNode fromNode = (ActivityNode)link.getFrom();

        /* initialize to visual 'from' endpoint; will be used to update link
           endpoint only if XML and diagram values do not match up */
        String oldFrom = null;
        // An endpoint that has been removed from the model counts as no endpoint (oldFrom stays
        // null). This forces a lookup even when its stale id still matches.
        if (fromNode != null) {
            /* only count the endpoint if it is still part of the model */
            if (((IlvBasicSDMModel)model).contains(fromNode)) {
                oldFrom = fromNode.getActivityId();
            }
        }
        /* force link attrib updates based on source updates */
        if (!ObjectUtils.equal(newFrom, oldFrom)) {
            /* take the first matching AdfcDiagramModel node */
            final Set<Object> nodes =
                AdfcDiagramModelUtils.unwindFilteredDiagramModel(model).findActivityNodes(newFrom);
            if (nodes.size() > 0) {
                fromNode = (ActivityNode)nodes.iterator().next();
            }
            else {
                /* no node exists yet, but may be created before next update */
                fromNode = null;
            }
            // Goes through model.setFrom rather than setting the link directly, so that the change
            // is made as a model update.
            model.setFrom(link,
                          fromNode);
        } //else nothing to update
    }

    /**
     * Same as refreshFromActivityId, except that a missing to id stays null with no wildcard
     * fallback. A null newTo equals a null oldTo, so nothing is updated in that case.
     */
    static void refreshToActivityId(final XxxActivityId toActivityId,
                                    final IlvSDMModel model,
                                    final ControlFlowCaseLink link) {
        String newTo = null;
        /* determine updated to endpoint */
        if (toActivityId != null) {
            newTo = toActivityId.getValue();
        }

        /* retrieve the to endpoint of the link */
        ActivityNode toNode = (ActivityNode)link.getTo();

        /* initialize to visual 'to' endpoint; will be used to update link
           endpoint only if XML and diagram values do not match up */
        String oldTo = null;
        if (toNode != null) {
            /* only count the endpoint if it is still part of the model */
            if (((IlvBasicSDMModel)model).contains(toNode)) {
                oldTo = toNode.getActivityId();
            }
        }

        /* force link attrib updates based on source updates */
        if (!ObjectUtils.equal(newTo, oldTo)) {
            /* take the first matching AdfcDiagramModel node */
            final Set<Object> nodes =
                AdfcDiagramModelUtils.unwindFilteredDiagramModel(model).findActivityNodes(newTo);
            if (nodes.size() > 0) {
                // Candidates are cast to SingleActivityNode, so a match of any other node type
                // would fail with a ClassCastException.
                toNode = (SingleActivityNode)nodes.iterator().next();
            }
            else {
                /* no node exists yet, but may be created before next update */
                toNode = null;
            }
            model.setTo(link,
                        toNode);
        }
    } //refreshToActivityId
}
