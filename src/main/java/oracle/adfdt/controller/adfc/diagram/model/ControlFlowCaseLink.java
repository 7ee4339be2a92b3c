package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramLink;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.diagram.model.DiagramUtils;

/**
 * Link for a control flow case; a wildcard outcome is kept as "*" in the property and shown to
 * callers as null.
 */
public class ControlFlowCaseLink extends DiagramLink {

    ControlFlowCaseLink() {
        super(TAG);
        // Stores the wildcard marker at once so a new link always holds an outcome value.
        setFromOutcome(null);
    }

    public DiagramNode createFromPrototype() {
        return new ControlFlowCaseLink();
    }

    public String[] getPropertyNames() {
        String[] basePropertyNames = super.getPropertyNames();
        return DiagramUtils.concatenatePropertyNames(basePropertyNames, ADDITIONAL_PROPERTY_NAMES);
    }

    /**
     * Returns the link label, which corresponds to the from-action outcome from
     * the ControlFlowCaseItem for this link. If the link has no action outcome,
     * then it represents a wildcard (*) rule.
     * 
     * @return the from-action outcome, or null for a wildcard (*) rule
     */
    public String getFromOutcome() {
        String fromOutcome = (String) getProperty(FROM_OUTCOME_PROPERTY);
        // Maps the stored "*" back to null, so callers cannot tell an explicit "*" from no
        // outcome.
        return (DEFAULT_FROM_OUTCOME.equals(fromOutcome)) ? null : fromOutcome;
    }

    /**
     * Sets the link's from-action outcome.
     * 
     * @param fromOutcome the from-action outcome
     */
    public void setFromOutcome(String fromOutcome) {
        if (fromOutcome == null) {
            setPropertyInternal(FROM_OUTCOME_PROPERTY, DEFAULT_FROM_OUTCOME);
        }
        else {
            setPropertyInternal(FROM_OUTCOME_PROPERTY, fromOutcome);
        }
    }

    /**
     * Only an empty outcome is rejected; newOutcome must not be null.
     */
    public boolean validateNewLabel(String newOutcome) {
        return (newOutcome.length() > 0);
    }

    /**
     * A node can be placed in the middle of this link only if it accepts the link type both as
     * origin and as destination.
     */
    public boolean canSplitLink(Object diagramNode) {
        if (diagramNode instanceof DiagramNode) {
            if (!((DiagramNode) diagramNode).acceptAsLinkOrigin(ControlFlowCaseLink.TAG, this)) {
                return false;
            }
            if (!((DiagramNode) diagramNode).acceptAsLinkDestination(ControlFlowCaseLink.TAG, this)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The argument is a node tag looked up among the node prototypes; an unknown tag returns false.
     */
    public boolean canSplitLink(String nodeTag) {
        Object diagramNode = AdfcDiagramModel.getPrototypeNode(nodeTag);
        if (diagramNode != null) {
            return canSplitLink(diagramNode);
        }
        return false;
    }

    public static final String TAG = "ControlFlowCase"; //$NON-NLS-1$

    /**
     * Property for the from-action outcome associated with application of the link's
     * ControlFlowCaseItem.
     */
    public static final String FROM_OUTCOME_PROPERTY = "fromOutcome"; //$NON-NLS-1$

    private static final String[] ADDITIONAL_PROPERTY_NAMES = {FROM_OUTCOME_PROPERTY};

    // wildcard rule is represented by '*' from-action outcome
    private static final String DEFAULT_FROM_OUTCOME = "*"; //$NON-NLS-1$
}
