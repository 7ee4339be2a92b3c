package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

/**
 * A page reference whose XML text content holds the page path, resolved against the project's
 * default root or the XML context.
 */
public class Page extends ViewContent {
    public Page(AbstractModel xmlModel, Element page) {
        super(xmlModel, page);
    }

    /**
   * @deprecated use {@link #Page(AbstractModel, Element) "Page(AbstractModel, Element)"}.
   */
    @Deprecated
    public Page(XmlContext xmlContext, Element page) {
        this(xmlContext.getActiveAbstractModel(), page);
    }

    public String getValue() {
        return XmlUtils.getText(getXmlModel(), getElement());
    }

    public void setValue(String value) {
        XmlUtils.setText(getXmlModel(), getElement(), value);
    }

    public URL getURL() {
        String value = getValue();
        return getURL(getXmlContext(), value);
    }

    /**
   * Get the URL for a page.
   *
   * @param xmlContext the JDevXmlContext.
   * @param value the page URL.
   * @return the URL.
   */
    public static URL getURL(JDevXmlContext xmlContext, String value) {
        URL result1 = null;
        // First try using project root folder as default root
        Project project = xmlContext.getProject();
        if (project != null) {
            AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getInstance(xmlContext.getActiveAbstractModel());
            URL defaultRoot = util.getDefaultRoot(project);
            result1 = URLFactory.newURL(defaultRoot, value);
            // Returned right away only if the file is present; otherwise it is kept as the
            // preferred fallback.
            if (URLFileSystem.exists(result1)) {
                return result1;
            }
        }
    
        // That didn't work, use the XmlContext.
        URL result2 = xmlContext.getURLForRelativePath(value);
        if (URLFileSystem.exists(result2)) {
            return result2;
        }

        // When neither candidate exists and there is a project, the project-root candidate is
        // returned so that reports and dependencies name that location.
        if (result1 != null) {
            return result1;
        }
    
        return result2;
    }

    public boolean exists() {
        String value = getValue();
        return exists(value);
    }

    /**
   * Determine if the page exists
   * @param value the page value.
   * @return true if it exists
   */
    private boolean exists(String value) {
        URL url = getURL(getXmlContext(), value);
        // A directory does not count as a page, even though the URL exists.
        boolean result = (URLFileSystem.exists(url) && !URLFileSystem.isDirectory(url));
        return result;
    }

    public boolean refersToPageFragment() {
        URL url = getURL();
        return PageUtils.refersToPageFragment(url);
    }

    public boolean suffixIndicatesPageFragment() {
        URL url = getURL();
        return PageUtils.suffixIndicatesPageFragment(url);
    }

    public boolean suffixIndicatesPage() {
        URL url = getURL();
        return PageUtils.suffixIndicatesPage(url);
    }
}
