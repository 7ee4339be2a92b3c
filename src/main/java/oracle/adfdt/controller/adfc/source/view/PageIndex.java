package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.common.source.navigator.NodeListenerAndObserver;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.UpdateMessage;

/**
 * Abstract class for generating an index of page contents, cached per
 * page URL. Whenever a listener recognizes that the underlying data
 * may have changed, it simply purges the cache, at which time the
 * next query will result in a regeneration of the info.
 */
public abstract class PageIndex<T> {
    /**
   * Generate the contents for the given context and page. Called from within
   * {@link #get(Context, URL)} to generate any contents for
   * which none have been cached yet.
   * Typically one would only implement calculate() in the subclass. The listeners ensure that
   * whenever some action causes the underlying data to change, the cache is purged.
   *
   * @param context the context with which to perform the calculation.
   * @param pageUrl the page URL.
   * @return the relevant content.
   */
    protected abstract Collection<T> calculate(Context context, URL pageUrl);

    /**
     * Initializes the nodes that are already open before registering for new ones, so open config
     * nodes are observed as well; call cleanupCache to pair with this.
     */
    public void initializeCache() {
        myNodeListenerAndObserver.initializePreviouslyOpenNodes();
        Node.addNodeListenerForType(AdfcConfigNode.class, myNodeListenerAndObserver);
    }

    /**
     * Unregisters first so that no new nodes are picked up while the remaining observers are being
     * removed.
     */
    public void cleanupCache() {
        Node.removeNodeListenerForType(AdfcConfigNode.class, myNodeListenerAndObserver);
        myNodeListenerAndObserver.cleanupRemainingOpenNodes();
    }

    public Collection<T> get(Context context, URL pageUrl) {

        // The read takes the lock under which the listener purges the plain HashMap.
        Collection<T> results;
        synchronized (mContents) {
            results = mContents.get(pageUrl);
        }

        if (results == null) {
            // Synchronize the calculation and the write back to the cache,
            // also against the listener purging the cache meanwhile.
            synchronized (mContents) {
                // Several threads may each calculate the same URL one after another; the last
                // result written wins. A null result is never cached, so it is calculated again on
                // every call.
                results = calculate(context, pageUrl);
                mContents.put(pageUrl, results);
            }
        }

        return results;
    }

    /**
   * Purge the cache of any underlying data that may have changed.
   */
    private void purgeCache() {
        synchronized (mContents) {
            mContents.clear();
        }
    }

    private NodeListenerAndObserver myNodeListenerAndObserver =
        new NodeListenerAndObserver() {
        @Override
        public boolean isNodeApplicable(Node node) {
            return (node instanceof AdfcConfigNode);
        }

        public void update(Object object, UpdateMessage message) {
            // Only structure changes to config nodes invalidate the cache; other update messages
            // are ignored.
            if ((object instanceof AdfcConfigNode) && (message.getMessageID()==UpdateMessage.STRUCTURE_CHANGED)) {
              PageIndex.this.purgeCache();
            }
        }

        @Override
        public void nodeDirtyStateChanged(NodeEvent event, boolean dirty) {
            super.nodeDirtyStateChanged(event, dirty);
            // Only the transition to dirty purges; becoming clean is covered by nodeSaved.
            if (dirty) {
                // The node became dirty, so the cached contents may be stale
                PageIndex.this.purgeCache();
            }
        }

        @Override
        public void nodeSaved(NodeEvent event) {
            super.nodeSaved(event);
            PageIndex.this.purgeCache();
        }

        @Override
        public void nodeDeleted(NodeEvent event) {
            super.nodeDeleted(event);
            PageIndex.this.purgeCache();
        }
    };

    /** The cached contents */
    private Map<URL, Collection<T>> mContents = new HashMap<URL, Collection<T>>();
}
