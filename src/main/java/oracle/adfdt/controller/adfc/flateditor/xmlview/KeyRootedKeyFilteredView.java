/*
 * Builds a filtered XML view whose root comes from the superclass's root-key lookup, and which
 * accepts only the nodes in that subtree whose metadata key is one of the given child keys.
 */
package oracle.adfdt.controller.adfc.flateditor.xmlview;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.view.KeyRootedSubtreeFilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

public class KeyRootedKeyFilteredView extends KeyRootedSubtreeFilteredView {
	public KeyRootedKeyFilteredView(final XmlKey rootKey, final XmlKey childKey,
                final XmlKey ... childKeys) {
		super(rootKey);
		// The first key is a separate parameter so that at least one key is always present, and a
		// null first key is rejected.
		if ( childKey == null ) {
            throw new IllegalArgumentException("must have at least one child key");
        } // end if

        // The LinkedHashSet drops duplicate keys and keeps their order, and the finished set is
        // wrapped as unmodifiable.
        final Set<XmlKey> keySet = new LinkedHashSet<XmlKey>();
        keySet.add(childKey);
        for (final XmlKey key : childKeys ) {
            keySet.add(key);
        } // end for
        mChildKeys = Collections.unmodifiableSet(keySet);		
	} // end ctor

    /*
     * Allow any of the child keys under the document root.
     */
    protected final short acceptNodeInSubtree(final Node node) {
        if ( mChildKeys.contains(getXmlMetadataResolver().getNodeXmlKey(node)) ) {
            return NodeFilter.FILTER_ACCEPT;
        }
        // FILTER_SKIP hides only this node, so matching descendants still surface.
        return NodeFilter.FILTER_SKIP;
    } // end acceptNodeInSubtree

    private final Set<XmlKey> mChildKeys;
} // end KeyRootedKeyFilteredView
