package oracle.adfdt.controller.adfc.flateditor.xmlview;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.view.AbstractSubtreeFilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Filtered view whose root is the single task flow element and whose visible nodes are those whose
 * XML key is in the given set.
 */
class AdfcSingleFilteredView extends AbstractSubtreeFilteredView {

        /**
         * Create a filtered view rooted at the single task flow element of the
         * model that shows only the nodes matching one of the given keys (OR).
         */
        AdfcSingleFilteredView(final AbstractModel xmlModel, final XmlKey childKey,
                        final XmlKey ... childKeys) {
                mXmlModel = xmlModel;
                
                // Requiring a first key separately from the varargs guarantees the set is never
                // empty.
                if ( childKey == null ) {
                        throw new IllegalArgumentException("must have at least one child key");
                } // end if
                
                // A LinkedHashSet drops duplicate keys while keeping them in the order given.
                final Set<XmlKey> keySet = new LinkedHashSet<XmlKey>();
                keySet.add(childKey);
                for (final XmlKey key : childKeys ) {
                        keySet.add(key);
                } // end for
                // Wrapped as unmodifiable so the accepted keys cannot change after construction.
                mChildKeys = Collections.unmodifiableSet(keySet);      
        } // end ctor

        /**
         * For this type of view we always filter the document root to be the
         * taskFlow node (the single taskFlow document node).
         */
        protected Node updateRootNode(final XmlModelEvent xmlModelEvent, final Node oldRootNode) {
                // Passing false here is the non-creating lookup; when no task flow is found the
                // root becomes null.
                final TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlModel, false);
                if (taskFlow != null) {
                        return taskFlow.getElement();
                } // end if
                return null;
        } // end updateRootNode        


        /**
         * Returning false lets this view work over a model that is not currently valid.
         */
        public boolean requiresValidModel() {
                return false;
        } // end requiresValidModel

        protected boolean validatesTransactions() {
                return false;
        }

        /*
         * Allow any of the child keys under the document root.
         */
        protected final short acceptNodeInSubtree(final Node node) {
                // Nodes whose key is not in the set are skipped rather than rejected, so their
                // descendants are still examined.
                if ( mChildKeys.contains(getXmlMetadataResolver().getNodeXmlKey(node)) ) {
                        return NodeFilter.FILTER_ACCEPT;
                }
                return NodeFilter.FILTER_SKIP;
        } // end acceptNodeInSubtree

        private final Set<XmlKey> mChildKeys;       


        private AbstractModel mXmlModel;
} // end AdfcSingleFilteredView
