package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReferenceId;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The reference and indexing factory for TaskFlowIdReference.
 */
public class TaskFlowIdReferenceFactory extends ReferenceFactory implements IndexingFactory
{
  /**
   * Given a DOM node for input return a TaskFlowIdReference
   * object.
   * 
   * @param context The context for all references.
   * @param node The node inside which the references will be lexed.
   * @param content The content of the above node.
   * @return A list of task flow id references (which may be empty if no references are found).
   */
  @Override
  public Collection<Reference> getReferences(XmlContext context, Node node, String content)
  {
    // A node with no content yields no references.
    if (content == null)
    {
      return Collections.emptyList();
    }

    TaskFlowReferenceId identifier = new TaskFlowReferenceId(context, (Element)node);

    // A null 'taskFlowCall' means the from-referenceId's parent is not
    // a task-flow-call element
    TaskFlowCall taskFlowCall = identifier.getContainingTaskFlowCall();    
    if (taskFlowCall != null)
    {
      ValueEntity remoteAppUrl = taskFlowCall.getRemoteAppUrl();

      if (remoteAppUrl != null)
      {
        // Remote taskFlowCalls are never resolved to local taskFlows
        return Collections.emptyList();
      }
    }

    // Otherwise, we have a local task-flow-call to identify
    return Collections.singletonList((Reference)new TaskFlowIdReference(context, node, 0, content.length()));
  }

  /**
   * Returns index entries for a dependency that may be added in the future
   * @param elementQN the qualified name of the element
   * @param attrQN the qualified name of the attribute
   * @param value the value of the element or attribute
   * @return the list of index entries to register in the index
   */
  public List<IndexEntry> getIndexEntries(QualifiedName elementQN, QualifiedName attrQN,
                                          String value)
  {
    List<IndexEntry> result = new ArrayList<IndexEntry>();
    // The whole value is indexed under the same key that TaskFlowIdDeclaration.getReferenceKey
    // returns, so declarations and references find each other. A null value would throw here.
    result.add(new IndexEntry(TaskFlowIdReference.TASKFLOW_ID_REF_KEY, value, 0, value.length()));
    return result;
  }
}
