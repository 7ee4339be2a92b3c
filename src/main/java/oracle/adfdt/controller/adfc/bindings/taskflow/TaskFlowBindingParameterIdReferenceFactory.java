package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

/**
 * This factory implements both ReferenceFactory and IndexingFactory. It registers an index
 * entry for task flow binding parameter ids and creates references that resolve to the input
 * parameter definitions of the called task flow. Dynamic region task flow bindings are skipped.
 */
public class TaskFlowBindingParameterIdReferenceFactory extends ReferenceFactory implements IndexingFactory {

  @Override
  public Collection<Reference> getReferences(XmlContext xmlContext, Node node, String value) {
    List<Reference> references = new LinkedList<>();
    // Dynamic region bindings get no reference, since their called task flow isn't fixed, so they
    // have no single definition to resolve against.
    if (!TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding(value)) {
      references.add(new TaskFlowBindingParameterIdReference(xmlContext, node, value));
    }
    return references;
  }

  public List<IndexEntry> getIndexEntries(QualifiedName elementQN, QualifiedName attrQN,
                                          String value) {

    List<IndexEntry> indexEntries = new ArrayList<>();
    if (!TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding(value)) {
      // The index entry spans the whole value under the reference's key, and is likewise skipped
      // for dynamic region bindings so the index and the references stay consistent.
      IndexEntry indexEntry = new IndexEntry(TaskFlowBindingParameterIdReference.KEY, value, 0, 
                                             value.length());
      indexEntries.add(indexEntry);
    }
    return indexEntries;
  }
}
