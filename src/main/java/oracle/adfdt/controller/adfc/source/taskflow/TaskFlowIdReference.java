package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.HashMap;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReferenceId;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexReference;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.TraversalData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * TaskFlowIdReference that is used to reverse lookup from-reference attribute on 
 * taskflow call declaration to the taskflow definition's id attribute declaration.
 */
public class TaskFlowIdReference extends XmlIndexReference
{
  /**
   * Default constructor
   * 
   * @param xmlContext
   * @param node
   * @param startIndex
   * @param endIndex
   */
  public TaskFlowIdReference(XmlContext xmlContext, Node node, int startIndex, int endIndex)
  {
    super(xmlContext, node, startIndex, endIndex);
  }

  public static final String TASKFLOW_ID_REF_KEY = "TASKFLOW_ID_REF";

  /**
   * Looks up the task flow id declaration in the referenced document's traversal data.
   * 
   * @param context
   * @return the matching declaration, or null if none is found
   */
  public Declaration findDeclaration(DependencyContext context)
  {
    // get the dom node that is the subject of this reference
    XmlContext xmlContext = getXmlContext(context);
    Node node = getNode(context);

    // get the task flow reference id, which is a "from-reference" attribute
    TaskFlowReferenceId from_reference = new TaskFlowReferenceId(xmlContext, (Element)node);
    // from the Id, get the parent flow reference, which has a "document" element
    TaskFlowReference flowRef = from_reference.getContainingTaskFlowReference();

    // from the TaskFlowReference get the referenced doc element, which is a DocumentReference.
    String taskFlowId = from_reference.getValue();
    // Any missing link on the way to the target document leads to null.
    if (flowRef != null)
    {
      DocumentReference docRef = flowRef.getDocumentReference();
      if (docRef != null)
      {
        Document doc = docRef.findDocument();
        if (doc != null)
        {
          try
          {
            // get the doc's xml context
            XmlContext jxmlContext2 = doc.getXmlContext();

            // get the doc's model
            XmlModel jModel2 = jxmlContext2.getModel();

            // The target model's read lock is held while its traversal data is read, and the
            // finally block always releases it.
            jModel2.acquireReadLock();
            try
            {
              // get the doc's traversal data
              TraversalData traversalData = context.getTraversalData(jModel2.getContext());
              // Null means the target document holds no task flow declarations, or no id matches.
              if (!traversalData.containsKey(TaskFlowIdDeclaration.TASKFLOW_ID_DECLS))
              {
                return null;
              }
              @SuppressWarnings("unchecked")
              HashMap<String, TaskFlowIdDeclaration> declarations = (HashMap<String, TaskFlowIdDeclaration>)traversalData.get(TaskFlowIdDeclaration.TASKFLOW_ID_DECLS);
              if (!declarations.containsKey(taskFlowId))
              {
                return null;
              }

              TaskFlowIdDeclaration decl = declarations.get(taskFlowId);
              return decl;
            }
            finally
            {
              jModel2.releaseReadLock();
            }
          }
          catch (Exception e)
          {
            return null;
          }
        }
      }
    }
    return null;
  }

  public boolean isReferenceFor(DependencyContext context, Declaration declaration)
  {
    if (declaration instanceof TaskFlowIdDeclaration)
    {
      String qualTaskFlowId = getFullyQualifiedTaskFlowId(context);
      TaskFlowIdDeclaration taskFlowDecl = (TaskFlowIdDeclaration)declaration;
      String qualTaskFlowIdDecl = taskFlowDecl.getFullyQualifiedTaskFlowId(context);
      // Both sides must produce the same fully qualified form for a match; otherwise the reference
      // does not count.
      if (qualTaskFlowId.equals(qualTaskFlowIdDecl))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * This is where we add in the piece of the "from-reference" that makes the whole reference
   * unique. We use the value of the document reference, followed by "#" and the task flow id.
   * 
   * @param context
   * @return the fully qualified task flow id
   */
  public String getFullyQualifiedTaskFlowId(DependencyContext context)
  {
    String docRef = null;
    XmlContext xmlContext = getXmlContext(context);
    // get the dom node that is the subject of this reference
    Element elem = (Element)getNode(context);
    // create an identifier (from-reference) for this element
    TaskFlowReferenceId identifier = new TaskFlowReferenceId(xmlContext, elem);
    // get the document reference value
    docRef = getDocumentReferenceValue(identifier);
    String taskFlowId = identifier.getValue();
    // Builds "document#id". For example, document "a.xml" and id "f1" give "a.xml#f1", and with no
    // document reference the result is "#f1".
    String qualName = "";
    if (docRef != null)
    {
      qualName += docRef;
    }
    qualName += "#";
    qualName += taskFlowId;
    return qualName;
  }

  private String getDocumentReferenceValue(TaskFlowReferenceId identifier)
  {
    String docRef = null;
    TaskFlowReference taskFlowRef = identifier.getContainingTaskFlowReference();
    // Assumes the identifier sits inside a task flow reference; a null result here would throw.
    DocumentReference documentRef = taskFlowRef.getDocumentReference();
    if (documentRef != null)
    {
      docRef = documentRef.getValue();
    }
    return docRef;
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return "TaskFlowIdRef: '" + getValue(context) + "'";
  }
}
