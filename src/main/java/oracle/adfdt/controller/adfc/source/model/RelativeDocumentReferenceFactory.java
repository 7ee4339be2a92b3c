package oracle.adfdt.controller.adfc.source.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.url.UrlReferenceFactory;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Reference;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This is a {@link Reference} factory for relative (URL) references to documents.
 * <br/>
 */
public class RelativeDocumentReferenceFactory extends UrlReferenceFactory
{
    /**
     * Produces at most one reference, spanning the whole value from offset 0 to value.length(), so
     * callers never see more than a singleton list.
     */
    public Collection<Reference> getReferences(XmlContext context, Node node, String value)
    {
        // A missing value yields an empty list rather than a reference to an unresolvable
        // document.
        if (value == null)
        {
            return Collections.emptyList();
        }
        // The cast assumes the factory is only used with JDev contexts; any other XmlContext
        // throws ClassCastException here.
        JDevXmlContext jdevContext = (JDevXmlContext) context;
        XmlModel xmlModel = context.getModel();
               
        // The parent element of the current element or attribute node.
        Node parentNode = node.getParentNode();
        
        if (parentNode instanceof Element)
        {
            Element parentElem = (Element)parentNode;
            String parentElemName = XmlUtils.getElementName(xmlModel, parentElem);
            // Only values directly under a task-flow-reference element are checked for a remote
            // application; every other value always gets a local reference.
            if ("task-flow-reference".equals(parentElemName))
            {
                TaskFlowReference taskflowReference = new TaskFlowReference(xmlModel, parentElem);
                TaskFlowCall taskFlowCall =
                    taskflowReference.getContainingTaskFlowCall();
                if (taskFlowCall != null)
                {
                    ValueEntity remoteAppUrl = taskFlowCall.getRemoteAppUrl();
                    if (remoteAppUrl != null)
                    {
                        // A task flow call with a remote-application-url yields no
                        // local document references.
                        return Collections.emptyList();
                    }
                }
            }
        }

        // Form the source URL for the referenced document.
        URL url = AdfcSourceUrlUtils.formSourceUrl(jdevContext, value);


        return Collections.<Reference>singletonList(
                             new RelativeDocumentReference(context, node, 0, value.length(), url));
    }
    
    /**
     * Creates an index entry for the file name portion (after the last slash) of the value.
     * 
     * @param elementQN the QualifiedName of the containing element for the attribute
     * @param attrQN the QualifiedName of the attribute whose value needs to be indexed.
     * @param value represents the value of the attribute being considered by this factory
     * @return a list of the IndexEntry for "value", empty list if "value" is null.
     */
    public List<IndexingFactory.IndexEntry> getIndexEntries(QualifiedName elementQN,
                                                            QualifiedName attrQN, String value)
    {
        if (value == null) 
        {
            return Collections.emptyList();
        }
        // The list is mutable and always holds exactly one entry for a non-null value.
        List<IndexingFactory.IndexEntry> entries = new ArrayList<IndexingFactory.IndexEntry>();
        String indexValue = value;
        // Only the file name after the last slash is indexed, so "a/b/flow.xml" is indexed as
        // "flow.xml"; a value without a slash is indexed whole.
        int lastSlash = value.lastIndexOf('/');
        if (lastSlash >= 0)
        {
            indexValue = value.substring(lastSlash + 1);
        }
        // The offsets still cover the full value (0 to value.length()), not just the indexed file
        // name.
        entries.add(new IndexingFactory.IndexEntry(getIndexKey(), indexValue, 0, value.length()));
        return entries;
    }
}
