/*
 * Maps a control-flow case XML element onto a ControlFlowCaseLink in the diagram model. Each entry
 * point wraps the element in a new ControlFlowCase and reads three values: the from-activity id
 * from the enclosing rule, and the case's own to-activity id and from-outcome. Those values are
 * used to find, build or update the link. When the enclosing rule has no from-activity id, the
 * wildcard "*" is used. findDiagramObjects matches existing links, createDiagramObject resolves
 * endpoint nodes and adds a new link, and refreshDiagramObject passes each value to
 * ControlFlowCaseAdapterUtils, which changes only what differs. No state is kept between calls.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.ActivityNode;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
import oracle.adfdt.controller.adfc.diagram.model.ControlFlowCaseLink;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectAdapter;

import org.w3c.dom.Element;

/**
 * Adapts an ADF Controller control-flow case to diagram.
 */
class ControlFlowCaseAdapter implements DiagramObjectAdapter {
    // ContentElementAdapter implementation

    public Set<Element> getPostrequisiteElements(final XmlContext ctx,
                                                 final Element srcElem) {
        // A case has no postrequisite elements, so an empty set is returned.
        return Collections.emptySet();
    }

    // DiagramObjectAdapter implementation

    public Set<Element> getPropertyElements(final XmlContext ctx,
                                            final Element srcElem) {
        // Collects the elements whose edits change this link's properties. Any of the three
        // elements that is absent is skipped.
        final Set<Element> propElems = new HashSet<Element>();
        final ControlFlowCase controlFlowCase = new ControlFlowCase(ctx, srcElem);

        // The from-activity id belongs to the enclosing rule, not the case, so an element under
        // the parent rule is reported as a property of this case.
        final ControlFlowRule controlFlowRule = controlFlowCase.getContainingControlFlowRule();
        if (controlFlowRule != null) {
            final XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
            if (fromActivityId != null) {
                propElems.add(fromActivityId.getElement());
            }
        }

        final XxxActivityId toActivityId = controlFlowCase.getToActivityId();
        if (toActivityId != null) {
            propElems.add(toActivityId.getElement());
        }

        final FromOutcome fromOutcome = controlFlowCase.getFromOutcome();
        if (fromOutcome != null) {
            propElems.add(fromOutcome.getElement());
        }

        return propElems;
    }

    public Set<Object> findDiagramObjects(final XmlContext ctx,
                                          final Element srcElem,
                                          final IlvSDMModel model,
                                          final IlvSDMEngine engine) {
        // A value whose element is missing stays null and is passed as null into the link search.
        String fromActivityId = null;
        String toActivityId = null;
        String fromOutcome = null;

        final ControlFlowCase controlFlowCase = new ControlFlowCase(ctx, srcElem);

        final ControlFlowRule controlFlowRule = controlFlowCase.getContainingControlFlowRule();
        XxxActivityId activityId = null;
        if (controlFlowRule != null) {
            activityId = controlFlowRule.getFromActivityId();
            if (activityId != null) {
                fromActivityId = activityId.getValue();
            }
            else {
                // A rule without a from-activity id stands for the wildcard "*", so the search
                // targets links leaving a wildcard node. With no containing rule at all,
                // fromActivityId stays null instead.
                fromActivityId = "*";
            }
        }

        activityId = null;
        if (controlFlowCase != null) {
            activityId = controlFlowCase.getToActivityId();
            if (activityId != null) {
                toActivityId = activityId.getValue();
            }
        }

        final FromOutcome outcome = controlFlowCase.getFromOutcome();
        if (outcome != null) {
            fromOutcome = outcome.getValue();
        }

        // The match is decided by AdfcDiagramModelUtils on these three strings alone; the engine
        // argument plays no part.
        return AdfcDiagramModelUtils.findControlFlowCaseLinks(model,
                                                              fromActivityId,
                                                              fromOutcome,
                                                              toActivityId);
    } //findDiagramObjects

    public Object createDiagramObject(final XmlContext ctx,
                                      final Element srcElem,
                                      final IlvSDMModel model,
                                      final IlvSDMEngine engine,
                                      final IlvPoint loc) {

        // Unwraps a possibly filtered model so that node lookups search the full AdfcDiagramModel.
        final AdfcDiagramModel adfcDiagramModel = AdfcDiagramModelUtils.unwindFilteredDiagramModel(model);
        final ControlFlowCase controlFlowCase = new ControlFlowCase(ctx, srcElem);

        ActivityNode fromNode = null;
        ActivityNode toNode = null;
        XxxActivityId activityId = null;
        String activityIdValue = null;

        final ControlFlowRule controlFlowRule = controlFlowCase.getContainingControlFlowRule();
        if (controlFlowRule != null) {
            activityId = controlFlowRule.getFromActivityId();
            if (activityId != null) {
                activityIdValue = activityId.getValue();
            }
            else {
                activityIdValue = "*";
            }

            // Only the first node the set yields is taken. When several nodes share the id, which
            // one is chosen depends on the set's iteration order. fromNode stays null if none
            // match.
            final Set<Object> nodes = adfcDiagramModel.findActivityNodes(activityIdValue);
            if (nodes.size() > 0) {
                fromNode = (ActivityNode)nodes.iterator().next();
            }
        }

        activityId = null;
        activityIdValue = null;
        if (controlFlowCase != null) {
            activityId = controlFlowCase.getToActivityId();
            if (activityId != null) {
                activityIdValue = activityId.getValue();
                final Set<Object> nodes = adfcDiagramModel.findActivityNodes(activityIdValue);
                // Unlike the from side, every candidate is tried in turn, and the first one that
                // accepts a "ControlFlowCase" link from fromNode is kept. Example: two nodes with
                // id "x"; the first refuses, so toNode is reset to null; the second accepts, so
                // the loop breaks holding it. If all refuse, toNode ends null.
                for (final Iterator<Object> i = nodes.iterator(); i.hasNext();) {
                    toNode = (ActivityNode)i.next();
                    /* we've found a node that accepts the incoming link */
                    if (toNode.acceptAsLinkDestination("ControlFlowCase",
                                                       fromNode)) {
                        break;
                    }
                    else {
                        toNode = null;
                    }
                }
            }
        }

        String outcomeValue = null;
        FromOutcome outcome = null;
        outcome = controlFlowCase.getFromOutcome();
        if (outcome != null) {
            outcomeValue = outcome.getValue();
        }

        // The link type name must match the one passed to acceptAsLinkDestination above, so the
        // acceptance check applies to the kind of link being built.
        final ControlFlowCaseLink controlFlowCaseLink =
            (ControlFlowCaseLink)model.createLink("ControlFlowCase");
        // Endpoints may be null when no matching or accepting node was found; the link is still
        // created and added.
        controlFlowCaseLink.setFrom(fromNode);
        controlFlowCaseLink.setFromOutcome(outcomeValue);
        controlFlowCaseLink.setTo(toNode);
        // Endpoints and outcome are set before the link is added to the model, so it enters the
        // model already complete.
        model.addObject(controlFlowCaseLink,
                        null,
                        null); /* complete input to create link */
        return controlFlowCaseLink;
    }

    public Object refreshDiagramObject(final XmlContext ctx,
                                       final Element srcElem,
                                       final IlvSDMModel model,
                                       final IlvSDMEngine engine,
                                       final Object diagObj) {
        final ControlFlowCase controlFlowCase = new ControlFlowCase(ctx, srcElem);
        final ControlFlowRule controlFlowRule = controlFlowCase.getContainingControlFlowRule();
        final ControlFlowCaseLink link = (ControlFlowCaseLink)diagObj;
        // It is possible that the control-flow case has been re-located
        // so we must update its diagram counterparts. Note that for some
        // of these properties no action will be taken on the from refresh.

        /* update link from attribute */
        ControlFlowCaseAdapterUtils.refreshFromActivityId(controlFlowRule.getFromActivityId(),
                                                          model,
                                                          link);
        /* update link fromOutcome attribute */
        ControlFlowCaseAdapterUtils.refreshFromOutcome(controlFlowCase.getFromOutcome(),
                                                       link);
        /* update link to attribute */
        ControlFlowCaseAdapterUtils.refreshToActivityId(controlFlowCase.getToActivityId(),
                                                        model,
                                                        link);
        // The link is updated in place, so the same object is returned rather than a replacement.
        return diagObj;
    } //refreshDiagramObject
}
