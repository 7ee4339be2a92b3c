/*
 * Supplies one shared URLFilter that accepts a URL only when its URLFileSystem suffix equals the
 * .mcx constant, ignoring case, and gives a resource-bundle string as its toString name.
 */
package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

public class NmxUrlFilter implements URLFilter {
    private NmxUrlFilter() {}

    public static NmxUrlFilter getInstance() {
        return INSTANCE;
    }
  
    @Override
    public boolean accept(URL url) {
        String suffix = URLFileSystem.getSuffix(url);
        // The whole suffix must match, so .MCX passes, while .mcxx or a suffix that only contains
        // .mcx fails.
        return suffix.equalsIgnoreCase(NMX_EXTENSION);
    }
  
    @Override
    public String toString() {
        return FILTER_NAME;
    }
  
    /** Immutable singleton instance. */
    private static final NmxUrlFilter INSTANCE = new NmxUrlFilter();

    /** The extension of NMX files, compared ignoring case. */
    private static final String NMX_EXTENSION = ".mcx";
  
    /** The name of the filter. */
    private static final String FILTER_NAME = AdfcSourceArb.getString(290);
}
