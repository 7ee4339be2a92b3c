/*
 * Dependency reference to a URL whose value is written as a source-file reference rather than a
 * raw URL. It also adds public accessors for the inherited protected context and node lookups.
 */
package oracle.adfdt.controller.adfc.source.model;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.url.UrlReference;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.ide.dependency.URLDeclarationProvider;

import org.w3c.dom.Node;

public class RelativeDocumentReference extends UrlReference
{
    
    public RelativeDocumentReference(XmlContext xmlContext, Node node, int start, int end, URL url)
    {
        super(xmlContext, node, start, end, url);
    }

    /**
     * Maps the id to a URL through URLDeclarationProvider, then turns that URL into reference text
     * for the project of the dependency context. The context must be a JDevXmlContext, or the cast
     * fails.
     */
    protected String getValueFromId(DependencyContext context,
            String id)
    {
        URL url = URLDeclarationProvider.getURL(id);
        XmlContext xmlContext = getXmlContext(context);
        JDevXmlContext jdevcontext = (JDevXmlContext)xmlContext;
        return AdfcSourceUrlUtils.formSourceFileReference(jdevcontext.getProject(), url);
    }
    
    /**
     * Public pass-through so that code outside this subclass can reach the protected
     * getXmlContext.
     */
    public XmlContext getXmlContextAsPublic(DependencyContext dependencyContext) {
        return super.getXmlContext(dependencyContext);
    }
    
    public Node getNodeAsPublic(DependencyContext dependencyContext) {
        return super.getNode(dependencyContext);
    }
}
