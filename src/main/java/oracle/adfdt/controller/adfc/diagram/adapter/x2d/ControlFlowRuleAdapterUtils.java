/*
 * Keeps a wildcard rule node's activity id in step with the rule's from-activity id, using "*"
 * when the XML has none.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import oracle.adfdt.controller.adfc.diagram.model.WildcardControlFlowRuleNode;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.ide.util.ObjectUtils;

/**
 * Utility class for support of control-flow rule adapter.
 */
final class ControlFlowRuleAdapterUtils {
    // Prevent javadoc from creating default constructor
    private ControlFlowRuleAdapterUtils() {
        super();
    }

    static void refreshFromActivityId(final XxxActivityId fromActivityId,
                                      final WildcardControlFlowRuleNode node) {
        String newFrom = null;
        if (fromActivityId != null) {
            newFrom = fromActivityId.getValue();
        }
        else {
            newFrom = "*";
        }
        final String oldFrom = node.getActivityId();
        // The comparison is null-aware, and the node is written only on a real change. For
        // example, a node already holding "*" with no from-activity id in the XML is left
        // untouched.
        if (!ObjectUtils.equal(newFrom, oldFrom)) {
            node.setActivityId(newFrom);
        }
    }
}
