/*
 * Creates references and index entries for input parameter name values, each covering the whole
 * value from index 0 to its length. A null value yields no references. For a value "p",
 * getReferences returns one InputParameterDefinitionNameReference spanning 0..1. getIndexEntries
 * returns one entry under INPUT_PARAMETER_DEFINITION_NAME_REF_KEY with the same span.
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

public class InputParameterDefinitionNameReferenceFactory extends ReferenceFactory implements IndexingFactory
{

    public InputParameterDefinitionNameReferenceFactory()
    {
        super();
    }

    public Collection<Reference> getReferences(XmlContext context, Node node, String nodesValue)
    {
        if (nodesValue == null)
        {
            return Collections.emptyList();
        }
        else
        {
            return 
              Collections.<Reference>singletonList(new InputParameterDefinitionNameReference(context, node, 
                                                                0, nodesValue.length()));
        }
    }

    public List<IndexEntry> getIndexEntries(QualifiedName elementQN, QualifiedName attrQN, String nodesValue)
    {
        List<IndexEntry> entries = new ArrayList<IndexEntry>();

        entries.add(new IndexEntry(InputParameterDefinitionNameReference.INPUT_PARAMETER_DEFINITION_NAME_REF_KEY, nodesValue, 0, 
                                 nodesValue.length()));

        return entries;
    }
}
