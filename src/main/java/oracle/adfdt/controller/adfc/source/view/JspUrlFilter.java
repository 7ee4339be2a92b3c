/*
 * Supplies one shared URLFilter that accepts a URL when its URLFileSystem suffix contains the text
 * jsp anywhere, and gives a resource-bundle string as its toString name.
 */
package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

public class JspUrlFilter implements URLFilter {
    private JspUrlFilter() {}

    public static JspUrlFilter getInstance() {
        return INSTANCE;
    }
  
    @Override
    public boolean accept(URL url) {
        String suffix = URLFileSystem.getSuffix(url);
        // The substring test is case-sensitive: a suffix of .jspx holds jsp at index 1 and passes,
        // while .JSP gives -1 and is rejected.
        return (suffix.indexOf(JSP_EXTENSION_BASE) >= 0);
    }
  
    @Override
    public String toString() {
        return FILTER_NAME;
    }
  
    /** Immutable singleton instance. */
    private static final JspUrlFilter INSTANCE = new JspUrlFilter();

    /** The base contained in accepted extensions, e.g. "jsp", "jspx". */
    private static final String JSP_EXTENSION_BASE = "jsp";
  
    /** The name of the filter. */
    private static final String FILTER_NAME = AdfcSourceArb.getString(289);
}
