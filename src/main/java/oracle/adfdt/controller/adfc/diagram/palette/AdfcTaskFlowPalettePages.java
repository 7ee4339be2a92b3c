/*
 * Supplies a single palette page for the task flow diagram of one IDE context, and tells
 * registered listeners to refresh when the underlying XML document changes. getPages builds the
 * page and caches it in a one-element set, and getItem, getPreferredPage and the change
 * notifications reuse that cache. The XML model listener is attached only while at least one pages
 * listener is registered. The first addPalettePagesListener looks up the model from the context
 * and subscribes, and removing the last listener unsubscribes. Document, structure or tree change
 * events are passed to the Swing event thread, where each listener receives the cached contents.
 */
package oracle.adfdt.controller.adfc.diagram.palette;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Context;
import oracle.ide.palette2.DefaultPalettePage;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;

class AdfcTaskFlowPalettePages extends PalettePages {
    AdfcTaskFlowPalettePages(Context context) {
        super();
        mContext = context;
    }

    /**
     * Each call replaces the cached page, so items from an earlier getItem belong to the previous
     * page. mContents stays null until the first call.
     */
    public Collection<PalettePage> getPages() {
        mPalettePage = new AdfcTaskFlowPalettePage(mContext);
        mContents = Collections.<PalettePage>singleton(mPalettePage);
        return mContents;
    }

    /**
     * Only itemId is used to find the item, and the search runs on the page last built by
     * getPages. The result is null if getPages has not run yet.
     */
    public PaletteItem getItem(final String providerId, final String itemId) {
        if (mPalettePage != null) {
            return mPalettePage.getItem(itemId);           
        } else
            return null;
    }

    public PalettePage getPreferredPage() {
        return mPalettePage;  // may be null.
    }

    public float getPreferredPageRank() {
        return 99.0f;
    }

    public void addPalettePagesListener(PalettePagesListener palettePagesListener) {
        // The model is subscribed only for the first listener, so it sees one model listener
        // however many pages listeners register.
        if (mPalettePagesListeners.size() == 0) {
            XmlContext xmlContext = JDevXmlContext.getXmlContext(mContext);
            mXmlModel = xmlContext.getModel();
            mXmlModel.addModelListener(mXmlModelListener);
            mXmlModelListenerAdded = true;
        }
        mPalettePagesListeners.add(palettePagesListener);
    }

    public void removePalettePagesListener(PalettePagesListener palettePagesListener) {
        mPalettePagesListeners.remove(palettePagesListener);
        // The flag keeps the model from being asked to drop a listener it was never given, for
        // example when remove is called without a prior add.
        if (mPalettePagesListeners.size() == 0 && mXmlModelListenerAdded) {
            mXmlModelListenerAdded = false;
            mXmlModel.removeModelListener(mXmlModelListener);
            mXmlModel = null;
        }
    }
    
    private void firePalettePagesChanged() {
        // Because the list is a CopyOnWriteArrayList, a listener can add or remove itself during
        // this loop without a ConcurrentModificationException.
        for (PalettePagesListener palettePagesListener:mPalettePagesListeners) {
            palettePagesListener.palettePagesChanged(null, null, mContents);
        }
    }

    private XmlModel mXmlModel = null;
    private boolean mXmlModelListenerAdded = false;
    private XmlModelListener mXmlModelListener = new XmlModelAdapter() {
        public void modelChanged(XmlModelEvent xmlModelEvent) {
            if (xmlModelEvent.isDomDocumentChanged() ||
                xmlModelEvent.isDomStructureChanged() ||
                xmlModelEvent.isDomTreeChanged()) {
                // The notification is deferred to the Swing event thread, so listeners update the
                // palette there rather than on the thread that raised the model event.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        firePalettePagesChanged();
                    }
                });
                
            }
        }
    };

    private Context mContext;
    private DefaultPalettePage mPalettePage;
    private Set<PalettePage> mContents;
    private List<PalettePagesListener> mPalettePagesListeners =
        new CopyOnWriteArrayList<PalettePagesListener>();
}
