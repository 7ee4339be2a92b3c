package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.ActivityNode;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
import oracle.adfdt.controller.adfc.diagram.model.ControlFlowCaseLink;
import oracle.adfdt.controller.adfc.diagram.model.WildcardControlFlowRuleNode;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectAdapter;
import oracle.javatools.util.Pair;

import org.w3c.dom.Element;

/**
 * Adapts an ADF Controller control-flow rule to diagram.
 */
class ControlFlowRuleAdapter implements DiagramObjectAdapter {
    // ContentElementAdapter implementation

    public Set<Element> getPostrequisiteElements(final XmlContext ctx,
                                                 final Element srcElem) {
        // Every case under the rule is reported, so that cases are processed after their rule's
        // wildcard node exists.
        final Set<Element> posReqElems = new HashSet<Element>();
        final ControlFlowRule controlFlowRule = new ControlFlowRule(ctx, srcElem);
        final List<ControlFlowCase> controlFlowCases = controlFlowRule.getControlFlowCases();
        // Connect to every control flow case underneath control flow rule
        for (final ControlFlowCase controlFlowCase : controlFlowCases) {
            posReqElems.add(controlFlowCase.getElement());
        }
        return posReqElems;
    }

    // DiagramObjectAdapter implementation

    public Set<Element> getPropertyElements(final XmlContext ctx,
                                            final Element srcElem) {
        final Set<Element> propElems = new HashSet<Element>();
        final ControlFlowRule controlFlowRule = new ControlFlowRule(ctx, srcElem);
        final XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
        // Only wildcard from-ids are diagram properties; a rule with a concrete from-activity gets
        // no node of its own.
        if (fromActivityId != null && fromActivityId.valueRepresentsWildcard()) {
            propElems.add(fromActivityId.getElement());
        }
        return propElems;
    }

    /**
     * Only wildcard rules map to diagram nodes, and a missing from-activity-id means "*". Because
     * many wildcard nodes can share one id, matches are narrowed down by comparing their outgoing
     * cases.
     */
    public Set<Object> findDiagramObjects(final XmlContext ctx,
                                          final Element srcElem,
                                          final IlvSDMModel model,
                                          final IlvSDMEngine engine) {
        final AdfcDiagramModel adfcModel = AdfcDiagramModelUtils.unwindFilteredDiagramModel(model);
        final ControlFlowRule controlFlowRule = new ControlFlowRule(ctx, srcElem);
        final XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
        if (fromActivityId != null) {
            if (fromActivityId.valueRepresentsWildcard()) {
                /* match only wildcard control-flow rules with equal control-flow cases */
                final String wildcard = fromActivityId.getValue();
                final Set<Object> nodes = adfcModel.findActivityNodes(wildcard,
                                                                      WildcardControlFlowRuleNode.class);
                return filterWildcardNodes(controlFlowRule,
                                           adfcModel,
                                           nodes);
            }
        }
        else {
            /* match only wildcard control-flow rules with equal control-flow cases */
            final Set<Object> nodes = adfcModel.findActivityNodes("*",
                                                                  WildcardControlFlowRuleNode.class);
            return filterWildcardNodes(controlFlowRule,
                                       adfcModel,
                                       nodes);
        }
        // A rule with a concrete (non-wildcard) from-activity-id has no diagram object.
        return Collections.emptySet();
    }

    /**
     * Given a starting set of WildcardControlFlowRuleNodes, filter it so that the
     * only diagram objects that remain are those that have a matching control-flow
     * rule with the given model. We are testing here to get an exact match of
     * control-flow cases under control-flow rule and the links that branch off
     * of the wildcard node.
     *
     * @param controlFlowRule The control-flow rule under consideration.
     * @param model The model.
     * @param nodes The set of nodes we wish to filter.
     * @return The filtered set of nodes.
     */
    private Set<Object> filterWildcardNodes(final ControlFlowRule controlFlowRule,
                                            final AdfcDiagramModel model,
                                            final Set<Object> nodes) {
        /* trim out any wildcard node whose control-flow cases don't exactly match
           the control-flow cases defined under the control-flow rule */

        final Set<Object> matchingNodes = new HashSet<Object>(nodes.size());

        // Each case becomes an (outcome, to-id) pair, and either part may be null. For example,
        // cases {("save","A"),("cancel",null)} must match links with exactly those pairs.
        final List<ControlFlowCase> controlFlowCases = controlFlowRule.getControlFlowCases();
        final List<Pair<String,String>> sourceNodeTuples =
            new ArrayList<Pair<String,String>>(controlFlowCases.size());
        for (final ControlFlowCase controlFlowCase : controlFlowCases) {
            final Pair<String,String> pair = new Pair<String,String>();
            final FromOutcome fromOutcome = controlFlowCase.getFromOutcome();
            if (fromOutcome != null) {
                pair.setFirst(fromOutcome.getValue());
            }
            final XxxActivityId toActivityId = controlFlowCase.getToActivityId();
            if (toActivityId != null) {
                pair.setSecond(toActivityId.getValue());
            }
            sourceNodeTuples.add(pair);
        }

        /* match FROM-OUTCOME and TO-ACTIVITY-ID attributes of the outgoing links */
        final Set<Object> allLinks = model.findControlFlowCaseLinks();
        for (final Object wildcardNodeAsObject : nodes) {
            final WildcardControlFlowRuleNode node = (WildcardControlFlowRuleNode)wildcardNodeAsObject;

            /* collect the links leaving the node */
            final Set<Object> links = new HashSet<Object>();
            for (final Object linkAsObject : allLinks) {
                final ControlFlowCaseLink controlFlowCaseLink = (ControlFlowCaseLink)linkAsObject;
                final IlvSDMNode from = controlFlowCaseLink.getFrom();
                if (from == node) {
                    links.add(controlFlowCaseLink);
                }
            }

            // Counts must be equal because the containsAll checks ignore multiplicity. Even so,
            // duplicate pairs with different counts on each side can still pass the check.
            if (controlFlowCases.size() == links.size()) {
                final List<Pair<String,String>> diagramNodeTuples =
                    new ArrayList<Pair<String,String>>(links.size());
                for (final Object linkAsObject : links) {
                    final ControlFlowCaseLink controlFlowCaseLink = (ControlFlowCaseLink)linkAsObject;
                    final Pair<String,String> pair = new Pair<String,String>();
                    pair.setFirst(controlFlowCaseLink.getFromOutcome());
                    final Object toNode = controlFlowCaseLink.getTo();
                    // A link whose target is not an ActivityNode contributes a null to-id, which
                    // matches a case with no to-activity-id.
                    if (toNode instanceof ActivityNode) {
                        pair.setSecond(((ActivityNode)toNode).getActivityId());
                    }
                    else {
                        /* the to was not 'set' in the node (null, SDMNode, or other) */
                    }
                    diagramNodeTuples.add(pair);
                }

                /* we have collections representing the wildcard control-flow cases
                   on the source/diagram sides; compare them regardless of order */
                if (sourceNodeTuples.containsAll(diagramNodeTuples) &&
                    diagramNodeTuples.containsAll(sourceNodeTuples)) {
                    matchingNodes.add(node);
                }
            }
        }
        return matchingNodes;
    }

    /**
     * Creates a wildcard node only for wildcard rules. A concrete from-activity yields null, and a
     * missing one uses "*".
     */
    public Object createDiagramObject(final XmlContext ctx,
                                      final Element srcElem,
                                      final IlvSDMModel model,
                                      final IlvSDMEngine engine,
                                      final IlvPoint loc) {
        final ControlFlowRule controlFlowRule = new ControlFlowRule(ctx, srcElem);
        /* find the existing source element's wildcard from-activity value */
        final XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
        if (fromActivityId != null) {
            if (fromActivityId.valueRepresentsWildcard()) {
                return createWildcardControlFlowRuleNode(fromActivityId.getValue(),
                                                         model,
                                                         engine,
                                                         loc);
            }
            else {
                /* cannot create non-wildcard-based control-flow rules */
            }
        }
        else {
            /* when no from-activity is defined, use the built-in wildcard alias */
            return createWildcardControlFlowRuleNode("*",
                                                     model,
                                                     engine,
                                                     loc);
        }
        return null;
    }

    private static WildcardControlFlowRuleNode createWildcardControlFlowRuleNode(final String value,
                                                                                 final IlvSDMModel model,
                                                                                 final IlvSDMEngine engine,
                                                                                 final IlvPoint loc) {
        final WildcardControlFlowRuleNode node =
            (WildcardControlFlowRuleNode)model.createNode("WildcardControlFlowRule");
        // The id is set before addObject so that the node is added with its identity already in
        // place.
        node.setActivityId(value);
        model.addObject(node,
                        null,
                        null);
        /* place the new node within the superview */
        if (loc != null) {
            ((DiagramEngine)engine).moveObject(node,
                                               null,
                                               loc.x,
                                               loc.y,
                                               false,
                                               5,
                                               true);
        }
        else {
            ((DiagramEngine)engine).moveToUnoccupiedRealEstate(node);
        }
        return node;
    }

    /**
     * Updates the node's id first. If the rule no longer uses a wildcard, the node is then removed
     * and null is returned, so callers must handle null.
     */
    public Object refreshDiagramObject(final XmlContext ctx,
                                       final Element srcElem,
                                       final IlvSDMModel model,
                                       final IlvSDMEngine engine,
                                       final Object diagObj) {
        final ControlFlowRule controlFlowRule = new ControlFlowRule(ctx,
                                                                    srcElem);
        final WildcardControlFlowRuleNode node = (WildcardControlFlowRuleNode)diagObj;
        // It is possible that the control-flow rule has been re-located
        // so we must update its diagram counterparts. Note that for some
        // of these properties no action will be taken on the from refresh.

        /* update node from-activity-id attribute */
        final XxxActivityId activityId = controlFlowRule.getFromActivityId();
        ControlFlowRuleAdapterUtils.refreshFromActivityId(activityId,
                                                          node);
        /* a rule whose from-activity is no longer a wildcard has no diagram node */
        if (activityId != null && !activityId.valueRepresentsWildcard()) {
            model.removeObject(diagObj);
            return null;
        }
        /* return the original object */
        return diagObj;
    }
}
