/*
 * Supplies one shared URLFilter whose acceptance is decided entirely by
 * ADFFacesDTUtils.isFragment, with a resource-bundle string as its toString name.
 */
package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.ide.net.URLFilter;

public class PageFragmentUrlFilter implements URLFilter {
    /**
     * The constructor reads no fields, so INSTANCE can be built before FILTER_NAME is set during
     * class initialization.
     */
    private PageFragmentUrlFilter() {}

    public static PageFragmentUrlFilter getInstance() {
        return INSTANCE;
    }
  
    @Override
    public boolean accept(URL url) {
        return ADFFacesDTUtils.isFragment(url);
    }
  
    @Override
    public String toString() {
        return FILTER_NAME;
    }
  
    /** Immutable singleton instance. */
    private static final PageFragmentUrlFilter INSTANCE = new PageFragmentUrlFilter();
  
    /** The name of the filter. */
    private static final String FILTER_NAME = AdfcSourceArb.getString(291);
}
