package oracle.adfdt.controller.adfc.source.view;

import java.net.URI;
import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.jdev.inspector.editors.JDevURIEditor;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.model.Project;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

import org.w3c.dom.Element;

/**
 * Editor for a page path. It resolves values against the default root of the task flow that owns
 * the edited element, or of the model's single task flow, and falls back to the ADFC root.
 */
public class PagePropertyEditor extends JDevURIEditor {
    public PagePropertyEditor() {
        super();
        this.mReverseContext = false;
    }

    /**
     * With reverseContext set to true, the chooser offers the opposite kind: pages for a fragment
     * flow, and fragments for a page flow.
     */
    public PagePropertyEditor(boolean reverseContext) {
        super();
        this.mReverseContext = reverseContext;
    }

    @Override
    public void setContext(PropertyEditorContext context) {
        super.setContext(context);
        XmlContext xmlContext = context.getXmlContext();
        mXmlModel = xmlContext.getActiveAbstractModel();

        // If this ends up being null, the single task flow of the model
        // is used.
        mElement = (Element) context.getNode();
    }

    @Override
    public void clearContext() {
        super.clearContext();
        mXmlModel = null;
        mElement = null;
    }

    protected URLChooser createURLChooser(URL selectedURL) {
        Project project = getProject();

        URLFilter filter = null;

        URL root = null;

        // Without a model, the chooser falls back to the JSP filter and the ADFC root below.
        if (mXmlModel != null) {
            TaskFlow taskFlow = null;

            if (mElement != null) {
                // If this is not null, it means we're working with an editor
                // "in context" of a bounded task flow.
                BoundedTaskFlowContent taskFlowContent = new BoundedTaskFlowContent(mXmlModel, mElement);
                taskFlow = taskFlowContent.getContainingTaskFlow();
            } else {
                taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlModel);
            }

            // What default root do we use?
            AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getInstance(taskFlow);
            root = util.getDefaultRoot(project);

            // What filter do we use?
            if (taskFlow != null) {
                boolean nmx = taskFlow.isNmcTaskFlow();

                // NMX flows ignore reverse context entirely.
                if (nmx) {
                    // Allow only NMX files.
                    filter = NmxUrlFilter.getInstance();
                } else {
                    boolean fragment = taskFlow.usesPageFragments();

                    // Pay attention now to reverse context. Figure out which
                    // filter to use.
                    if (fragment) {
                        if (!mReverseContext) {
                            // The task flow uses page fragments, so offer
                            // page fragments.
                            filter = PageFragmentUrlFilter.getInstance();
                        } else {
                            // Reverse context: offer JSP pages instead.
                            filter = JspUrlFilter.getInstance();
                        }
                    } else {
                        if (!mReverseContext) {
                            // The task flow uses pages, so offer JSP pages.
                            filter = JspUrlFilter.getInstance();
                        } else {
                            // Reverse context: offer page fragments instead.
                            filter = PageFragmentUrlFilter.getInstance();
                        }
                    }
                }
            }
        }

        if (filter == null) {
            filter = JspUrlFilter.getInstance();
        }

        if (root == null) {
            AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getAdfcInstance();
            root = util.getDefaultRoot(project);
        }

        // The chooser is confined to a single root.
        URLChooser result = new URLChooser(new URL[] { root }, selectedURL);
        result.setURLFilter(filter);
        return result;
    }

    public URL getValueAsURL() {
        Project project = getProject();

        URL root = null;

        if (mXmlModel != null) {
            TaskFlow taskFlow = null;

            if (mElement != null) {
                // If this is not null, it means we're working with an editor
                // "in context" of a bounded task flow.
                BoundedTaskFlowContent taskFlowContent = new BoundedTaskFlowContent(mXmlModel, mElement);
                taskFlow = taskFlowContent.getContainingTaskFlow();
            } else {
                taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlModel);
            }

            if (taskFlow != null) {
                // What default root do we use?
                AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getInstance(taskFlow);
                root = util.getDefaultRoot(project);
            }
        }

        if (root == null) {
            AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getAdfcInstance();
            root = util.getDefaultRoot(project);
        }

        URL result = null;

        // The value is assumed to be a URI; any other type throws a ClassCastException.
        Object object = getValue();
        if (object != null) {
            URI uri = (URI) object;
            if (uri.isAbsolute()) {
                // Convert to a URL
                result = URLFactory.newURL(uri.toString());
            } else {
                // Resolve the relative path against the default root
                result = URLFactory.newURL(root, object.toString());
            }
        } else {
            // An empty value opens at the default root.
            result = root;
        }

        return result;
    }

    public void setAsURL(URL url) {
        Project project = getProject();

        URL root = null;

        if (mXmlModel != null) {
            TaskFlow taskFlow = null;

            if (mElement != null) {
                // If this is not null, it means we're working with an editor
                // "in context" of a bounded task flow.
                BoundedTaskFlowContent taskFlowContent = new BoundedTaskFlowContent(mXmlModel, mElement);
                taskFlow = taskFlowContent.getContainingTaskFlow();
            } else {
                taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlModel);
            }

            if (taskFlow != null) {
                // What default root do we use?
                AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getInstance(taskFlow);
                root = util.getDefaultRoot(project);
            }
        }

        if (root == null) {
            AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getAdfcInstance();
            root = util.getDefaultRoot(project);
        }

        // Values are stored relative to the same root that getValueAsURL resolves against, so that
        // the two methods round-trip.
        String value = URLFileSystem.toRelativeSpec(url, root);

        // The stored value always starts with a slash; for example, "pages/a.jsf" becomes
        // "/pages/a.jsf".
        if (!value.startsWith("/")) {
            value = "/" + value;
        }

        setAsText(value);
    }

    private AbstractModel mXmlModel = null;
    private Element mElement = null;
    private boolean mReverseContext;
}
