/*
 * Creates return value name references for the dependency model and index entries for the indexer,
 * each covering the whole value.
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
 * The <code>ReturnValueNameReferenceFactory</code> instantiates
 * <code>ReturnValueNameReference</code>s
 */
public class ReturnValueNameReferenceFactory extends ReferenceFactory
                                            implements IndexingFactory{
    public ReturnValueNameReferenceFactory() {
        super();
    }

    @Override
    public Collection<Reference> getReferences(XmlContext xmlContext,
                                               Node node, String value) {
       // A null value gives no references at all rather than a zero-length one.
       if (value == null) {
            return Collections.emptyList();
        } 
       return Collections.<Reference>singletonList(new ReturnValueNameReference(xmlContext, node, 0, value.length()));
    }

    @Override
    public  List<IndexEntry> getIndexEntries(QualifiedName elementQN,
                                             QualifiedName attrQN, String value) {
        List<IndexEntry> list = new ArrayList<IndexEntry>();
         // Entries are filed under the key defined in ReturnValueNameReference. value.length() is
         // read without a null check, so value must be non-null.
         list.add(new IndexEntry(ReturnValueNameReference.RETURN_VALUE_DEFINITION_NAME_REF_KEY,
                                 value, 0, value.length()));
         return list;
    }
}
