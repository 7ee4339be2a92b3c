/*
 * Creates the dependency reference and the index entry for a template id value, each spanning the
 * whole value.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

/**
 * Factory for creating a {@link TaskFlowTemplateIdReference}.
 */
public class TaskFlowTemplateIdReferenceFactory
    extends ReferenceFactory
    implements IndexingFactory {
    public Collection<Reference> getReferences(XmlContext xmlContext,
                                               Node       node,
                                               String     value) {
        // One reference per value, from offset 0 to the value's length; for 't1' that is 0 to 2.
        return Collections.<Reference>singletonList(
                new TaskFlowTemplateIdReference(xmlContext, node, 0, value.length()));
    }
    
    public List<IndexEntry> getIndexEntries(QualifiedName elementQN,
                                             QualifiedName attrQN,
                                             String attrValue) {
        List<IndexEntry> indexEntries;

        indexEntries = new ArrayList<IndexEntry>();

        // The element and attribute names are not used; the entry is keyed by the constant
        // TaskFlowTemplateIdReference declares, so indexed values can be found under that key.
        indexEntries.add(new IndexEntry(TaskFlowTemplateIdReference.TASKFLOW_TEMPLATE_ID_REF_KEY,
                                        attrValue, 0, attrValue.length()));
        return indexEntries;
    }
}
